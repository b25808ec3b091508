package com.jallenia.calendar.ui.billdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.data.bean.ParamBean
import com.jallenia.calendar.data.net.familyAssetApi
import com.jallenia.calendar.ui.login.viewmodel.call

/** The asset kinds, the form fields of one, and the sending of a new or changed asset. */
class EditAssetViewModel : BaseViewModel<Any>() {
    val categories = MutableLiveData<List<CategoryBean>>()
    val params = MutableLiveData<List<ParamBean>>()
    /**
     * Set to true on success only. It is never reset here.
     */
    val submitted = MutableLiveData<Boolean>()

    /**
     * A null list from the server becomes empty.
     */
    fun loadCategories() = call({ familyAssetApi.getAssetCategories() }) { categories.value = it.orEmpty() }

    fun loadParams(assetCategoryId: String) = call({ familyAssetApi.getAssetParams(assetCategoryId) }) { params.value = it.orEmpty() }

    /** Adds an asset of the kind with the fields filled in (post value to text). */
    fun submitAsset(assetTypeId: String, assetCategoryId: String, map: HashMap<String, String>) = submit(null, assetTypeId, assetCategoryId, map)

    /** Sends the fields of an asset the user changed. */
    fun updateAsset(bean: CategoryBean) = submit(
        bean.customerAssetId, bean.assetTypeId, bean.assetCategoryId,
        mapOf("name" to bean.name, "amount" to bean.amount, "remark" to bean.remark, "card_number" to bean.cardNumber)
            .filterValues { it != null }.mapValues { it.value!! }
    )

    /**
     * submitAsset always passes a null id. updateAsset passes the asset's customerAssetId and
     * leaves out fields that are null instead of sending them.
     */
    private fun submit(id: String?, assetTypeId: String, assetCategoryId: String, fields: Map<String, String>) =
        call({ familyAssetApi.submitAsset(id, assetTypeId, assetCategoryId, fields) }) { submitted.value = true }
}
