package walletotp

import app.ui.base.ViewModelBase

/** The wallet OTP screen's view model: the screen binds none of it. */
class WalletOtpVerificationViewModel : ViewModelBase()
