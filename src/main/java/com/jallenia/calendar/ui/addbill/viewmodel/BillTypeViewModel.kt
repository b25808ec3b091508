package com.jallenia.calendar.ui.addbill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.extension.commonCheck
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.db.manager.DeletePayTypeRepository
import com.jallenia.calendar.data.net.ledgerApi
import kotlinx.coroutines.launch
import unnamed.BillType

/**
 * The bill types of a books type and kind (1 expense, 2 income): those of the app's API less the
 * ones the user deleted, which are kept locally ([DeletePayTypeRepository]); and adding a custom one.
 */
class BillTypeViewModel : BaseViewModel<Any>() {
    val types = MutableLiveData<List<BillType>>()

    /** True once the server has the custom type. */
    val added = MutableLiveData(false)

    fun load(booksType: BooksType, type: Int) {
        viewModelScope.launch {
            runCatching { ledgerApi().getBillTypes(booksType.name, type) }
                .onSuccess {
                    if (it.code == 200) {
                        // The deleted ids are read again on every load, so a type the user deleted
                        // stays hidden even though the server still returns it.
                        val deleted = DeletePayTypeRepository.queryAll().map { bill -> bill.id }
                        // Null data shows as an empty list instead of keeping the previous one.
                        types.value = it.data.orEmpty().filter { bill -> bill.id !in deleted }
                    } else ToastUtils.show(it.msg)
                }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }

    /**
     * Deleting is only local. The id joins the kept set, and the list reloads from the server and
     * is filtered again.
     */
    fun delete(data: BillType, booksType: BooksType, type: Int) {
        viewModelScope.launch {
            DeletePayTypeRepository.insert(data.id, data.name.orEmpty())
            load(booksType, type)
        }
    }

    /**
     * The type is 1 for expense and 2 for income, as CustomTypeActivity sends it.
     */
    fun add(booksType: BooksType, type: Int, name: String) {
        if (!commonCheck(name, "请输入类别名称")) return
        viewModelScope.launch {
            runCatching { ledgerApi().addBillType(booksType.name, type, name) }
                .onSuccess { if (it.code == 200) added.value = true else ToastUtils.show(it.msg) }
                .onFailure { ToastUtils.show("网络异常") }
        }
    }
}
