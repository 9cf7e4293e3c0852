/*
 * Checks, under Robolectric, the handlers that drive text-field end icons, the soft keyboard and a
 * side sheet's state changes. Each test adds its view to a LinearLayout that root() creates once
 * as the content of a launched Activity, then calls a handler directly around a stub delegate or
 * behavior. It asserts both the real view state and the delegate's own fields. Because onClick is
 * called with a null view, the tests check what each handler does to its target, not how it is
 * wired to a click.
 */
package com.calbevel.Monster_For_MotoGP_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.customview.widget.ViewDragHelper;

import app.handlers.UiRunnable;
import app.wallpaper.dispatch.WallResultHandler;
import app.wallpaper.dispatch.WallTask;
import app.wallpapers.ui.ClearTextIconDelegate;
import app.wallpapers.ui.DropdownMenu;
import app.wallpapers.ui.IconActionDelegate;
import app.wallpapers.ui.PasswordIconDelegate;
import app.wallpapers.ui.ViewClickDispatcher;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;

import java.time.Duration;

/** Text-field end icons, the keyboard and the side sheet. */
public class ViewHandlersTest extends AppTestBase {

    /**
     * Created on first use by root(); JUnit makes a new test instance per method, so each test
     * gets its own Activity and layout.
     */
    private LinearLayout root;

    /**
     * Making the layout the content view attaches added views to a window, which the keyboard test
     * needs for a window token and the side-sheet test needs for real sizes.
     */
    private LinearLayout root() {
        if (root == null) {
            Activity activity = launch(Activity.class, null).get();
            root = new LinearLayout(activity);
            activity.setContentView(root);
        }
        return root;
    }

    /**
     * Draining the main looper after addView lets attach and layout finish before the test touches
     * the view; the same view is returned for chaining.
     */
    private <T extends View> T add(T view) {
        root().addView(view);
        idleMain();
        return view;
    }

    @Test
    public void textFieldIcons() {
        EditText field = add(new EditText(root().getContext()));
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The caret sits at 3 inside "secret", so the asserts after each toggle show that
        // unmasking and masking both keep the selection.
        field.setSelection(3);
        PasswordIconDelegate password = new PasswordIconDelegate();
        password.editText = field;
        new ViewClickDispatcher(password, 2).onClick(null);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(password.iconChecked);
        // A second click with the same kind restores the mask, so kind 2 toggles rather than sets.
        new ViewClickDispatcher(password, 2).onClick(null);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        assertFalse(password.iconChecked);

        ClearTextIconDelegate clear = new ClearTextIconDelegate();
        // Set by hand so the next click, with no editText, can be seen to leave it untouched.
        clear.iconVisible = true;
        new ViewClickDispatcher(clear, 0).onClick(null); // no field: nothing happens
        assertTrue(clear.iconVisible);
        clear.editText = field;
        // With a field present, kind 0 empties it, and the stub's refresh then turns the icon off
        // because iconVisible needs a non-empty field.
        new ViewClickDispatcher(clear, 0).onClick(null);
        assertEquals("", field.getText().toString());
        assertFalse(clear.iconVisible);
    }

    @Test
    public void dropdownPopupState() {
        AutoCompleteTextView text = add(new AutoCompleteTextView(root().getContext()));
        text.setAdapter(new ArrayAdapter<>(text.getContext(), android.R.layout.simple_list_item_1, new String[] {"Red", "Blue"}));
        IconActionDelegate icon = new IconActionDelegate();
        icon.textView = text;
        DropdownMenu menu = new DropdownMenu();
        menu.textView = text;
        // Kind 1 runs the icon action, which opens the popup since it starts closed.
        new ViewClickDispatcher(icon, 1).onClick(null);
        assertTrue(text.isPopupShowing());
        // WallTask kind 2 then reads the state of the same text view after the icon opened it; the
        // assert expects both menu flags set.
        new WallTask(menu, 2).run();
        assertTrue(menu.popupShowing && menu.endIconChecked);
    }

    @Test
    public void keyboardShownThroughInputMethodManager() {
        EditText field = add(new EditText(root().getContext()));
        InputMethodManager imm = root.getContext().getSystemService(InputMethodManager.class);
        // UiRunnable on the attached field must request soft input through the system
        // InputMethodManager, whose Robolectric shadow records visibility.
        new UiRunnable(field).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Hiding by hand means the WallTask check below starts from a hidden keyboard, not from
        // the state UiRunnable left.
        imm.hideSoftInputFromWindow(field.getWindowToken(), 0);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        new WallTask(field, 11).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void sideSheetStateSetAndSettled() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        assertTrue(new WallResultHandler(3, 0, behavior).onClick(null)); // no sheet yet: set at once
        assertEquals(3, behavior.state);

        // A 100 by 100 sheet in an attached FrameLayout, laid out by idleMain, gives the drag
        // helper real positions to slide from.
        FrameLayout parent = add(new FrameLayout(root().getContext()));
        View sheet = new View(parent.getContext());
        parent.addView(sheet, new FrameLayout.LayoutParams(100, 100));
        idleMain();
        behavior.sheet = sheet;
        // The helper is built on the sheet's parent; its callback accepts any child view.
        behavior.viewDragHelper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override public boolean tryCaptureView(View child, int pointerId) {
                return true;
            }
        });
        // With a sheet present, state 5 is no longer set at once but goes through settling.
        new WallResultHandler(5, 0, behavior).onClick(null);
        assertEquals(2, behavior.state); // settling, one step posted per frame
        assertTrue(behavior.tracker.settlePosted);
        // Two seconds of main-looper time let the per-frame settle steps run until the slide ends
        // and the final state is stored.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(5, behavior.state);
        // At state 5 the sheet's left edge equals the parent's width, so it sits entirely past the
        // parent's right side.
        assertEquals(parent.getWidth(), sheet.getLeft());
    }
}
