/*
 * Wraps one mutable token string; @Keep stops shrinkers from renaming or removing it.
 */
package com.zendelia.login.entites

import androidx.annotation.Keep

@Keep
class Token(var token: String)
