package com.jallenia.calendar.ui.my.activity

/** The nickname dialog's answer: saved to the account. */
class PersonalInfoNicknameCallback(val activity: PersonalInfoActivity) : (String) -> Unit {
    override fun invoke(nickname: String) {
        // The nickname is passed on as entered; nothing is checked here.
        activity.mViewModel.updateNickname(nickname)
    }
}

/** The sex dialog's answer (1 male, 2 female): saved to the account. */
class PersonalInfoSexCallback(val activity: PersonalInfoActivity) : (Int) -> Unit {
    override fun invoke(sex: Int) {
        activity.mViewModel.updateSex(sex)
    }
}
