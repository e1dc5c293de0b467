package menu

/** androidx.appcompat's MenuBuilder. */
typealias MenuBuilder = androidx.appcompat.view.menu.MenuBuilder

/** androidx.appcompat's MenuPresenter.Callback, whose parameters ReaderSupport takes as nullable. */
interface MenuPresenterCallback {
    fun onOpenSubMenu(subMenu: MenuBuilder?): Boolean

    fun onCloseMenu(menuBuilder: MenuBuilder?, closeAllMenus: Boolean)
}
