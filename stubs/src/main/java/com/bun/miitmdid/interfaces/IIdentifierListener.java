// Stand-in for the MSA OAID SDK, which no registry serves: the device reports that it does not support OAID.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
