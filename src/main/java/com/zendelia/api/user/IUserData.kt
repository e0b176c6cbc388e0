/*
 * Declares a user-data provider with no members beyond IBaseProvider.
 */
package com.zendelia.api.user

import com.zendelia.base.ui.IBaseProvider

interface IUserData : IBaseProvider {

}
