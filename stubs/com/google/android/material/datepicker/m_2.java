// Stand-in for Material's date picker calendar (obfuscated datepicker.m_2): only the member this app calls.
package com.google.android.material.datepicker;

public class m_2 {
    /** True while the year selector shows instead of the day grid. */
    public boolean yearSelectorShown;

    /** toggleVisibleSelector. */
    public void V() {
        yearSelectorShown = !yearSelectorShown;
    }
}
