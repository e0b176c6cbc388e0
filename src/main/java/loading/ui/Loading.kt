package loading.ui

import app.base.LoadingController

/** Closes the page's loading dialog at once. */
fun LoadingController.hideLoading() = dismissLoading(0)
