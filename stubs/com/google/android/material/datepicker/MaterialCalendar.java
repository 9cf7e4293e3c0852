// Stand-in for Material's MaterialCalendar (the date picker calendar): only the member this app calls.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    /** True while the year selector shows instead of the day grid. */
    public boolean yearSelectorShown;

    public void toggleVisibleSelector() {
        yearSelectorShown = !yearSelectorShown;
    }
}
