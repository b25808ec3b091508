/*
 * Loads the user's assets from billsApi into cards, one AMAdapterCardModel per asset. It deletes
 * an asset by id and reloads the whole list only when the server answers code 200.
 */
package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.data.net.billsApi
import com.jallenia.calendar.ui.billdetail.adapter.child.AMAdapterCardModel
import kotlinx.coroutines.launch

/** The user's assets. */
class AssetManagementViewModel : BaseViewModel<Any>() {
    val cards = MutableLiveData<List<AMAdapterCardModel>>()

    fun loadAssets() {
        viewModelScope.launch {
            // A call that throws, or an answer with null data, leaves cards as they were instead
            // of clearing them.
            val list = runCatching { billsApi.getAssets() }.getOrNull()?.data ?: return@launch
            cards.value = list.map { AMAdapterCardModel(it) }
        }
    }

    fun deleteAsset(customerAssetId: String) {
        viewModelScope.launch {
            val response = runCatching { billsApi.deleteAsset(customerAssetId) }.getOrNull()
            if (response?.code == 200) loadAssets() else ToastUtil.showShort(response?.msg ?: "网络异常")
        }
    }
}
