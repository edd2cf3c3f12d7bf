package filter

import filters.DigitsInputFilter

/** The Forsa mobile number field's filter: digits only. */
class PhoneInputFilter : DigitsInputFilter()
