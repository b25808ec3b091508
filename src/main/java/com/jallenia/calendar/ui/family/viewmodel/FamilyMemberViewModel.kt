/*
 * Loads the family book's members through call and publishes them in members. A null result is
 * published as an empty list.
 */
package com.jallenia.calendar.ui.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.bean.FamilyMemberBean
import com.jallenia.calendar.data.net.familyAssetApi
import com.jallenia.calendar.ui.login.viewmodel.call

/** The members of the family book. */
class FamilyMemberViewModel : BaseViewModel<Any>() {
    val members = MutableLiveData<List<FamilyMemberBean>>()

    fun loadMembers() = call({ familyAssetApi.getFamilyMembers() }) { members.value = it.orEmpty() }
}
