package unnamed

/** The create-ledger dialog's confirm: (the ledger's index, its theme colour, its name). */
interface ConfirmCallback : (Int, Int, String) -> Unit
