// Stand-in for AndroidX Preference's ListPreferenceDialogFragmentCompat: the chosen entry and the button that closed it.
package choice;

public class ListChoiceDialog {
    public int selectedIndex = -1;
    public int clickedButton = -2;
}
