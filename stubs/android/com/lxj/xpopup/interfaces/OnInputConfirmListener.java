// Stand-in for XPopup 2.x (com.lxj.xpopup), which no served package provides.
package com.lxj.xpopup.interfaces;

/** Confirm of an input popup: gets the text typed in it. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
