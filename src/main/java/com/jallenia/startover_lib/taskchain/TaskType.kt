package com.jallenia.startover_lib.taskchain

/** The tasks whose progress is reported. */
enum class TaskType {
    /**
     * The only value, so a when-expression over TaskType has one case to cover.
     */
    RED_PACKET
}
