/*
 * Shows the bill types of one books type and kind in a five-column RecyclerView grid built in
 * code, with no layout file. newInstance packs the books type, kind and mode into the arguments.
 * onCreateView reads the mode, builds the adapter and observes the view model. onResume asks the
 * view model to load, so the observer refills the grid each time the fragment comes back into
 * view.
 */
package com.jallenia.calendar.ui.addbill.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.ui.addbill.adapter.GridTypeAdapter
import com.jallenia.calendar.ui.addbill.adapter.GridTypeAdapterMode
import com.jallenia.calendar.ui.addbill.adapter.TypeBean
import com.jallenia.calendar.ui.addbill.viewmodel.BillTypeViewModel
import unnamed.BillType
import unnamed.ItemClickDispatcher

/**
 * A grid of the bill types of one books type and kind (1 expense, 2 income), loaded each time it
 * shows; a tap on a type goes to [mListener].
 */
class GridTypeFragment : Fragment() {
    fun interface Listener {
        fun selected(data: BillType)
    }

    var mAdapterMode = GridTypeAdapterMode.NORMAL
    var mAdapter: GridTypeAdapter? = null
    var mListener: Listener? = null
    val mViewModel: BillTypeViewModel by viewModels()
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments, as happens when it is made without newInstance.
     */
    private val booksType get() = requireArguments().getSerializable(KEY_BOOKS_TYPE) as BooksType
    /**
     * getInt gives 0 when the key is absent.
     */
    private val type get() = requireArguments().getInt(KEY_TYPE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        mAdapterMode = requireArguments().get(KEY_MODE) as GridTypeAdapterMode
        val adapter = GridTypeAdapter(mAdapterMode)
        mAdapter = adapter
        adapter.setOnItemClickListener(ItemClickDispatcher(this, 1))
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed. Each
        // load wraps every type in a new TypeBean with isSelected false.
        mViewModel.types.observe(viewLifecycleOwner) { list -> adapter.setList(list.map { TypeBean(it.id, it) }) }
        return RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            this.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.load(booksType, type)
    }

    /** Deletes [data] from this grid, and from every grid of its books type and kind. */
    fun delete(data: BillType) = mViewModel.delete(data, booksType, type)

    companion object {
        private const val KEY_BOOKS_TYPE = "books_type"
        private const val KEY_TYPE = "type"
        private const val KEY_MODE = "mode"

        fun newInstance(booksType: BooksType, type: Int, mode: GridTypeAdapterMode) = GridTypeFragment().apply {
            arguments = bundleOf(KEY_BOOKS_TYPE to booksType, KEY_TYPE to type, KEY_MODE to mode)
        }
    }
}
