package dialog

// The short names the home screens use for the dialog host family.
typealias b_2 = DialogHost
typealias c_2 = DefaultDialogHost
typealias d_2 = DialogQueueOwner
typealias e = DefaultQueueOwner
typealias j_2 = PriorityDialog
typealias l_2 = DialogStateMachine
typealias n_2 = DialogQueue
typealias m_2 = PriorityDialogImpl

// The names the chat screen's dialogs give the same delegate (AIAssistantDialog, QuickReply*Dialog).
typealias PriorityDialogController = PriorityDialogImpl
typealias DefaultPriorityDialog = PriorityDialogImpl
typealias DialogDelegate = PriorityDialogImpl
