package unnamed

/** A row of the personal-info page: its [title] and [value], with [empty] shown while the value is empty. */
data class AccountBindInfo(val title: String, val value: String, val empty: String = "未设置")
