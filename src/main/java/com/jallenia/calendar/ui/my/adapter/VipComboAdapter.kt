package com.jallenia.calendar.ui.my.adapter

/** The combos of the VIP page, shown and selected as in the VIP offer dialog. */
class VipComboAdapter : VipComboDialogAdapter()
