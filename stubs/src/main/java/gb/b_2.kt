// Stand-in for XPopupExt's CommonPickerListener under its relocated name (gb.b_2), not served:
// a(position, value) on confirm, onCancel() on cancel.
package gb

interface b_2 {
    fun a(position: Int, value: String?)

    fun onCancel()
}
