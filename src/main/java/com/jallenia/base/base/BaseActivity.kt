package com.jallenia.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's pages: shows [getLayoutId], binds it as [DB], makes the [VM] and then runs
 * [initVar], [initView] and [initDataObserver].
 */
abstract class BaseActivity<VM : ViewModel, DB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    open fun initVar() {}

    /** The view that stands in for the status bar, sized to it; none by default. */
    open fun statusBarView(): View? = null

    fun requireContext(): BaseActivity<VM, DB> = this

    fun requireActivity(): BaseActivity<VM, DB> = this

    internal open fun beforeInitView() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        var type = javaClass.genericSuperclass
        // Walks up the superclasses until it finds a parameterized type with exactly two
        // arguments, taken as the VM and DB pair. A parameterized superclass with a different
        // number of arguments met first makes the cast to Class throw.
        while (type !is ParameterizedType || type.actualTypeArguments.size != 2) type = (type as Class<*>).genericSuperclass
        // A type argument that is itself generic is replaced by its raw class.
        val (vm, db) = type.actualTypeArguments.map { (if (it is ParameterizedType) it.rawType else it) as Class<*> }
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Calls the static bind(View) method that generated ViewBinding classes have, passing the
        // root of the layout set above.
        mDataBinding = db.getMethod("bind", View::class.java).invoke(null, root) as DB
        mViewModel = ViewModelProvider(this)[vm as Class<VM>]
        statusBarView()?.let { bar ->
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            // If the platform has no such dimension (id 0), the bar keeps its own height.
            if (id != 0) bar.layoutParams = bar.layoutParams.apply { height = resources.getDimensionPixelSize(id) }
        }
        initVar()
        // beforeInitView runs just before initView, so AdBaseActivity can bind its ad delegate
        // before the page's views are set up.
        beforeInitView()
        initView()
        initDataObserver()
    }
}
