package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.startover_lib.repository.ReportRepository
import com.jallenia.startover_lib.taskchain.TaskType
import java.util.function.Supplier
import kotlinx.coroutines.launch

/**
 * Layouts that replace the red-packet dialogs' own; none by default.
 */
object SdkConfig {
    /**
     * A null layout means the dialog keeps its own.
     */
    val leaveLayoutId: Int? = null
    val newUserRewardLayoutId: Int? = null
    val signAwardLayoutId: Int? = null

    /**
     * Answers the object itself, for callers that expect an instance.
     */
    fun get(): SdkConfig = this
}

/**
 * Reports a task step to the report server: which task, from which dialog, and whether the user
 * closed it (true) or went on (false).
 */
class TaskReporter {
    fun report(view: View, dialog: DialogFragment, type: TaskType, closed: Boolean) {
        val event = hashMapOf<String, Any>("task" to type.name, "dialog" to dialog.javaClass.simpleName, "closed" to closed)
        // Launched in the process scope, so the report outlives the dialog that sent it.
        ProcessLifecycleOwner.get().lifecycleScope.launch { ReportRepository.eventReport(event) }
    }

    companion object {
        /**
         * Each get makes a new reporter; none is shared.
         */
        val instance: Supplier<TaskReporter> = Supplier { TaskReporter() }
    }
}
