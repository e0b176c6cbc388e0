// Stand-in for the Qumeng ad SDK, which no registry serves: its loader finds no library classes.
package com.qumeng.advlib.core;

public interface IMultiAdObject {
}
