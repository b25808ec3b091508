/*
 * Robolectric tests that build activities, click their views and check what follows: the screen
 * finishes, the next started Intent names a given class and carries given extras, a view model
 * value changes, a toast shows, or BillsApiHandler's assets gain a row. The started helper takes
 * Intents from the activity's shadow queue, which removes each one, so Intents must be read once
 * each and in click order. RecyclerView rows only exist after layOut measures and lays out the
 * list, so tests call it before finding view holders by adapter position. waitFor polls wherever
 * data or screen changes arrive asynchronously.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.ad.waitFor
import com.jallenia.calendar.R
import com.jallenia.calendar.config.BooksType
import com.jallenia.calendar.data.bean.CategoryBean
import com.jallenia.calendar.data.net.ledgerApi
import com.jallenia.calendar.theme.ledger.LedgerTheme
import com.jallenia.calendar.ui.addbill.activity.SetBillTypeActivity
import com.jallenia.calendar.ui.billdetail.activity.AddAssetActivity
import com.jallenia.calendar.ui.billdetail.activity.AssetManagementActivity
import com.jallenia.calendar.ui.billdetail.activity.BillActivity
import com.jallenia.calendar.ui.billdetail.activity.CustomTypeActivity
import com.jallenia.calendar.ui.billdetail.activity.EditAssetActivity
import com.jallenia.calendar.ui.billdetail.activity.MonthPayOrIncomeDetailActivity
import com.jallenia.calendar.ui.billdetail.activity.MoreToolsActivity
import com.jallenia.calendar.ui.chart.fragment.ChartFragment
import com.jallenia.calendar.ui.family.activity.FamilyBillActivity
import com.jallenia.calendar.ui.family.activity.LinePieChartActivity
import com.jallenia.calendar.ui.ledger.activity.LedgerMainActivity
import com.jallenia.calendar.ui.ledger.fragment.LedgerBillFragment
import com.jallenia.calendar.ui.login.activity.ForgetPasswordActivity
import com.jallenia.calendar.ui.login.activity.PasswordLoginActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.PayActivity
import com.jallenia.calendar.ui.my.activity.ReminderQuestionActivity
import com.jallenia.calendar.ui.my.activity.SettingActivity
import com.jallenia.calendar.ui.my.fragment.PayAdFragment
import com.jallenia.calendar.ui.points.activity.LottoActivity
import com.jallenia.calendar.ui.points.activity.MyRecordActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.jallenia.smalltools.ui.LoanActivity
import com.jallenia.smalltools.ui.LoanRateActivity
import kotlinx.coroutines.runBlocking
import local.server.BillsApiHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class P7HandlersTest {
    /**
     * Returns the oldest started Intent still queued on the shadow and removes it, so a second
     * call sees the next one; with nothing queued the shadow gives null, which is why the lotto
     * check reads the shadow directly when it expects no start.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Zero measure specs are UNSPECIFIED. The 720 by 10000 pixel layout gives the list a tall
     * viewport, so rows as far down as position 8 get bound; without a layout,
     * findViewHolderForAdapterPosition returns null and the !! fails.
     */
    private fun RecyclerView.layOut() {
        measure(0, 0)
        layout(0, 0, 720, 10000)
    }

    @Test
    fun backButtonsCloseTheirScreens() {
        // Each activity is built with setup, which runs create, start, postCreate, resume and
        // visible. The list is built eagerly, so all six screens exist before the first click.
        val screens = listOf(
            Robolectric.buildActivity(AssetManagementActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
            Robolectric.buildActivity(BillActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
            Robolectric.buildActivity(ForgetPasswordActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
            Robolectric.buildActivity(MoreToolsActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
            Robolectric.buildActivity(AddAssetActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
            Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get().let { it to it.mDataBinding.ivBack },
        )
        for ((activity, back) in screens) {
            back.performClick()
            // The simple class name is the assertion message, so a failure names the screen whose
            // back icon left it open.
            assertTrue(activity.javaClass.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun linksOpenTheirScreens() {
        // The family screen's chart link must start LinePieChartActivity with books_type set to
        // the serializable BooksType.FAMILY.
        val family = Robolectric.buildActivity(FamilyBillActivity::class.java).setup().get()
        family.mDataBinding.tvChart.performClick()
        family.started().let {
            assertEquals(LinePieChartActivity::class.java.name, it.component!!.className)
            assertEquals(BooksType.FAMILY, it.getSerializableExtra("books_type"))
        }

        val loan = Robolectric.buildActivity(LoanActivity::class.java).setup().get()
        loan.mDataBinding.tvRate.performClick()
        assertEquals(LoanRateActivity::class.java.name, loan.started().component!!.className)

        // The screen is opened with books_type LEDGER, and the custom link must pass that same
        // value on to CustomTypeActivity along with from_pay true.
        val types = Robolectric.buildActivity(SetBillTypeActivity::class.java, Intent().putExtra("books_type", BooksType.LEDGER)).setup().get()
        types.mDataBinding.tvCustom.performClick()
        types.started().let {
            assertEquals(CustomTypeActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("from_pay", false))
            assertEquals(BooksType.LEDGER, it.getSerializableExtra("books_type"))
        }

        val lotto = Robolectric.buildActivity(LottoActivity::class.java).setup().get()
        // While isDrawing is true, the record link must start nothing, so the queue is expected to
        // be empty. Once isDrawing is false, the same click must open MyRecordActivity.
        lotto.isDrawing = true
        lotto.mDataBinding.tvMyRecord.performClick()
        assertEquals(null, shadowOf(lotto).nextStartedActivity)
        lotto.isDrawing = false
        lotto.mDataBinding.tvMyRecord.performClick()
        assertEquals(MyRecordActivity::class.java.name, lotto.started().component!!.className)

        val question = Robolectric.buildActivity(ReminderQuestionActivity::class.java).setup().get()
        question.mDataBinding.tvSetting.performClick()
        question.started().let {
            // These strings are the values of Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS and
            // Settings.EXTRA_CHANNEL_ID. The channel id must be the app's channel_id string
            // resource.
            assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS", it.action)
            assertEquals(question.getString(R.string.channel_id), it.getStringExtra("android.provider.extra.CHANNEL_ID"))
        }

        // PayActivity is opened with type 1. Idling the main looper runs pending posted work, so
        // the fragment in fl_container is attached before it is looked up. The test expects that
        // fragment to be a PayAdFragment.
        val pay = Robolectric.buildActivity(PayActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (pay.supportFragmentManager.findFragmentById(R.id.fl_container) as PayAdFragment).mDataBinding.tvMemberUrl.performClick()
        assertEquals(WebViewActivity::class.java.name, pay.started().component!!.className)
    }

    @Test
    fun ledgerMonthTotalsOpenTheMonthsExpensesAndIncome() {
        // runBlocking waits for the suspend call, and data!! fails the test if the response holds
        // no ledger. The ledger is made current in LedgerTheme before LedgerMainActivity is built,
        // so the activity opens with it current.
        val ledger = runBlocking { ledgerApi().createLedger("旅行", 0) }.data!!
        LedgerTheme.setCurrentLedger(ledger.id, ledger.themeId, 1, ledger.name)
        val activity = Robolectric.buildActivity(LedgerMainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_bills) as LedgerBillFragment
        // The month pager is measured and laid out at 1000 by 1500, and the looper is idled so
        // pending work runs before selectedDate is read.
        fragment.mDataBinding.vpMonth.apply { measure(0, 0); layout(0, 0, 1000, 1500) }
        shadowOf(Looper.getMainLooper()).idle()
        val month = fragment.mViewModel.selectedDate.value!!
        // tvPay must send type "1" and tvIncome type "2". Year and month are the selected date
        // formatted as yyyy and MM; for example, a date in March 2024 gives "2024" and "03".
        for ((view, type) in listOf(fragment.mDataBinding.tvPay to "1", fragment.mDataBinding.tvIncome to "2")) {
            view.performClick()
            val intent = activity.started()
            assertEquals(MonthPayOrIncomeDetailActivity::class.java.name, intent.component!!.className)
            assertEquals(listOf(SimpleDateFormat("yyyy").format(month), SimpleDateFormat("MM").format(month), type),
                listOf(intent.getStringExtra("year"), intent.getStringExtra("month"), intent.getStringExtra("type")))
            assertEquals(BooksType.LEDGER, intent.getSerializableExtra("books_type"))
        }
    }

    @Test
    fun chartTypeSheetShowsTheIncomeRanking() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBinding.tvTabChart.performClick()
        // The chart fragment and its view appear after the tab click only asynchronously. waitFor
        // polls until both exist, and single() then also checks that exactly one ChartFragment is
        // held.
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<ChartFragment>().firstOrNull()?.view != null }
        val chart = main.supportFragmentManager.fragments.filterIsInstance<ChartFragment>().single()
        chart.requireView().findViewById<View>(R.id.tv_chart_type).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Walks the dialog's view tree one level of children per sequence step, stopping at the
        // first empty level. It takes the first RecyclerView met, nearest the decor view first.
        val items = generateSequence(listOf<View>(sheet.window!!.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first()
        items.layOut()
        // Clicking the row at adapter position 1 must set the chart view model's selectedIndex to
        // 1.
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, chart.mViewModel.selectedIndex.value)
    }

    @Test
    fun assetManagementAddsAnAssetWithTheListHeld() {
        val bills = BillsApiHandler.get()
        // An asset is put straight into BillsApiHandler before the screen opens, so the list has
        // at least one card. waitFor holds the add click until the cards have loaded, because the
        // Intent must carry those cards' category beans under RecordBean.
        bills.addAsset("1", "现金", "10")
        val list = Robolectric.buildActivity(AssetManagementActivity::class.java).setup().get()
        waitFor { !list.mViewModel.cards.value.isNullOrEmpty() }
        list.mDataBinding.tvAdd.performClick()
        val intent = list.started()
        assertEquals(AddAssetActivity::class.java.name, intent.component!!.className)
        assertEquals(list.mViewModel.cards.value!!.map { it.categoryBean }, intent.getParcelableArrayListExtra<CategoryBean>("RecordBean"))
    }

    @Test
    fun newAssetIsSentOnlyWithItsRequiredFields() {
        val bills = BillsApiHandler.get()
        // The name is empty, so the first save must be refused. assetCategoryId 2 is checked on
        // the stored row later.
        val asset = CategoryBean(assetTypeId = "1", assetCategoryId = "2", useCategoryName = "0", name = "")
        val form = Robolectric.buildActivity(EditAssetActivity::class.java, Intent().putExtra("CategoryBean", asset)).setup().get()
        // The loaded form is expected to have four fields. The test waits for that count before
        // laying out, since field(i) reads the EditText et_value in the row at adapter position i.
        waitFor { form.adapterLazy.value.data.size == 4 }
        val fields = form.mDataBinding.rvFields
        fields.layOut()
        val field = { i: Int -> fields.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.et_value) }
        // Only the amount at position 1 is filled. Saving must then show the 请输入名称 toast and leave
        // the handler's asset count unchanged.
        field(1).setText("500")
        val before = bills.assets.size
        form.mDataBinding.tvSave.performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertEquals(before, bills.assets.size)

        // With the name at position 0 filled, the save completes asynchronously. Finishing the
        // form marks the end; after that the handler must hold a row with this name, amount 500
        // and assetCategoryId 2.
        field(0).setText("工资卡")
        form.mDataBinding.tvSave.performClick()
        waitFor { form.isFinishing }
        assertTrue(bills.assets.any { it["name"] == "工资卡" && it["amount"] == "500" && it["assetCategoryId"] == "2" })
    }

    @Test
    fun editedAssetIsHandedBackToTheCaller() {
        val asset = CategoryBean(assetTypeId = "1", assetCategoryId = "2", useCategoryName = "0", name = "旧卡", amount = "1")
        // With Type 1, the test expects saving to hand the edited bean back as the activity result
        // under CategoryBean rather than check the handler.
        val intent = Intent().putExtra("CategoryBean", asset).putExtra("Type", 1)
        val form = Robolectric.buildActivity(EditAssetActivity::class.java, intent).setup().get()
        waitFor { form.adapterLazy.value.data.size == 4 }
        val fields = form.mDataBinding.rvFields
        fields.layOut()
        // Positions 0 to 3 are taken as name, amount, card number and remark, in the order the
        // assertion compares them with the returned bean.
        listOf("新卡", "250", "6222", "备注").forEachIndexed { i, text ->
            fields.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<EditText>(R.id.et_value).setText(text)
        }
        form.mDataBinding.tvSave.performClick()
        // Read straight after the click with no waitFor, so this path must set RESULT_OK and
        // finish synchronously.
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val back = shadowOf(form).resultIntent.getParcelableExtra<CategoryBean>("CategoryBean")!!
        assertEquals(listOf("新卡", "250", "6222", "备注"), listOf(back.name, back.amount, back.cardNumber, back.remark))
        assertTrue(form.isFinishing)
    }

    @Test
    fun eyeShowsAndHidesThePassword() {
        val login = Robolectric.buildActivity(PasswordLoginActivity::class.java).setup().get()
        val eye = login.mDataBinding.ivPasswordVisible
        // The first click must set passwordVisible and switch to HideReturnsTransformationMethod,
        // which shows the text. The second must switch back to PasswordTransformationMethod, which
        // masks it.
        eye.performClick()
        assertTrue(login.passwordVisible)
        assertTrue(login.mDataBinding.etPassword.transformationMethod is HideReturnsTransformationMethod)
        eye.performClick()
        assertTrue(login.mDataBinding.etPassword.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun serviceQrIsSavedToThePictures() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val resolver = shadowOf(settings.contentResolver)
        val image = ByteArrayOutputStream()
        // The shadow resolver answers an insert with the table URI plus an id taken from this
        // preset. The test relies on the first insert then landing on .../1, whose output stream
        // is the registered buffer that receives the image bytes.
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), image)
        val rows = settings.mDataBinding.rvSetting
        rows.layOut()
        // The row at position 8 is taken to be the service QR entry. Its click opens the dialog
        // whose tv_save writes the picture.
        rows.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
        assertTrue(image.size() > 0)
        // The image must be inserted into external images, written, and then updated with
        // is_pending 0, the MediaStore step that makes the item visible. The dialog must then have
        // closed.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.insertStatements.last().uri)
        assertEquals(0, resolver.updateStatements.last().contentValues.getAsInteger("is_pending"))
        assertFalse(dialog.isShowing)
    }
}
