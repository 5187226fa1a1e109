/*
 * Robolectric tests of the message list opened from the bell on the home tab. The fixture starts
 * the backend, logs in, builds HomeAct and switches to the home tab, keeping that tab's root view
 * in homeTab. The badge and openMessages helpers depend on that field. The tests count unread
 * messages by imCheckState == 1 and open one of them. They also use edit mode to select and delete
 * messages, and check that a reopened list matches.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.message.SelectMessageListResponseDto.ResponsetSelectMessageListDto.SelectMessageList;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.presentation.ui.message.MessageAct;
import com.pelvetro.driver.presentation.ui.message.MessageDetailAct;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Messages from the bell on the home tab: the unread badge, reading one, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private HomeAct home;
    /**
     * Set in openTheHomeTab. It stays null if no HomeFragment is attached, and then badge() and
     * openMessages() throw NullPointerException.
     */
    private View homeTab;

    @Before
    public void openTheHomeTab() {
        Screens.backend();
        Screens.login();
        home = Robolectric.buildActivity(HomeAct.class).setup().get();
        home.findViewById(R.id.btn_home).performClick();
        // If more than one HomeFragment were attached, the last one in the manager's list wins.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                homeTab = fragment.getView();
            }
        }
    }

    @Test
    public void theBadgeShowsTheUnreadCountAndReadingOneLowersIt() {
        // The badge reads "" until the unread count loads, so parseInt only runs after it shows
        // digits. The test therefore needs at least one unread message in the seeded data.
        Screens.waitFor(() -> !badge().isEmpty());
        int unread = Integer.parseInt(badge());
        MessageAct messages = openMessages();
        List<Object> items = Screens.items(messages.findViewById(R.id.message_list));
        // The badge count must equal the number of list items whose imCheckState is 1.
        assertEquals(unread, countUnread(items));
        int first = -1;
        // Scanning from the end leaves first at the lowest index whose state is 1. For states
        // [0,1,0,1], i=3 sets 3, i=1 sets 1, so first is 1. With no unread item, first stays -1
        // and items.get throws.
        for (int i = items.size() - 1; i >= 0; i--) {
            first = ((SelectMessageList) items.get(i)).getImCheckState() == 1 ? i : first;
        }
        SelectMessageList message = (SelectMessageList) items.get(first);
        ListView list = messages.findViewById(R.id.message_list).findViewById(R.id.list_view);
        // The row view is built fresh from the adapter, and both the position and the id passed
        // are the index.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, first);
        MessageDetailAct detail = Screens.next(MessageDetailAct.class);
        TextView content = detail.findViewById(R.id.txt_content);
        Screens.waitFor(() -> message.getImDesc().equals(content.getText().toString()));
        // The detail screen shows only the first 16 characters of modifyDatetime, so anything
        // after that, such as seconds, must be dropped.
        assertEquals(message.getModifyDatetime().substring(0, 16), ((TextView) detail.findViewById(R.id.txt_time)).getText().toString());

        // The test leaves the home tab and comes back, and relies on that to make the badge
        // reload.
        home.findViewById(R.id.btn_find_goods).performClick();
        home.findViewById(R.id.btn_home).performClick();
        // The badge should drop by one, and it hides at zero. For unread 3 the expected text is
        // "2"; for unread 1 it is "".
        Screens.waitFor(() -> (unread == 1 ? "" : String.valueOf(unread - 1)).equals(badge()));
    }

    @Test
    public void aSelectedMessageIsDeletedAndNothingSelectedAsksNothing() {
        MessageAct messages = openMessages();
        View screen = messages.getWindow().getDecorView();
        // Select-all and delete show only in edit mode.
        assertFalse(Screens.texts(screen).contains("删除"));
        Screens.click(screen, "编辑");
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("全选", "删除")));
        // Delete with nothing selected must open no dialog, so the latest dialog has to stay the
        // same object before and after the click.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        messages.findViewById(R.id.btn_delete).performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        List<Object> items = Screens.items(messages.findViewById(R.id.message_list));
        // The last row is the one deleted, so the list must then hold exactly last items, one
        // fewer than before.
        int last = items.size() - 1;
        long deleted = ((SelectMessageList) items.get(last)).getImId();
        ListView list = messages.findViewById(R.id.message_list).findViewById(R.id.list_view);
        // In edit mode a row click selects the row instead of opening its detail.
        list.performItemClick(list.getAdapter().getView(last, null, list), last, last);
        messages.findViewById(R.id.btn_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_certain).performClick();
        // The row disappears from the list right after confirming, before the success toast is
        // checked.
        assertEquals(last, Screens.items(messages.findViewById(R.id.message_list)).size());
        Screens.waitFor(() -> "删除成功".equals(Screens.toast()));

        // Reopening loads the list again, so the deleted id must also be gone from the served
        // data, not just from the old adapter.
        MessageAct reopened = openMessages();
        List<Object> left = Screens.items(reopened.findViewById(R.id.message_list));
        assertEquals(last, left.size());
        for (Object item : left) {
            assertFalse(((SelectMessageList) item).getImId() == deleted);
        }
    }

    @Test
    public void aMessageUntickedAfterSelectAllLeavesSelectAll() {
        MessageAct messages = openMessages();
        Screens.click(messages.getWindow().getDecorView(), "编辑");
        ListView list = messages.findViewById(R.id.message_list).findViewById(R.id.list_view);
        CheckBox selectAll = messages.findViewById(R.id.select_all_check);
        // Row 0 is ticked, then select-all is ticked, then row 0 is unticked. The last step must
        // clear select-all because not every row is selected any more.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        selectAll.performClick();
        assertTrue(selectAll.isChecked());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertFalse(selectAll.isChecked());
    }

    /** The count the badge shows, "" while it is hidden. */
    private String badge() {
        // Joins every text under the bell's container, so a visible count like "3" comes back as
        // "3".
        return String.join("", Screens.texts(homeTab.findViewById(R.id.relative_message)));
    }

    /** Taps the bell on the home tab's title bar and waits for the list. */
    private MessageAct openMessages() {
        // The bell is the first child of the title bar's third child. These index lookups break if
        // the title bar's layout order changes.
        ViewGroup actions = (ViewGroup) ((ViewGroup) homeTab.findViewById(R.id.titlebar)).getChildAt(2);
        actions.getChildAt(0).performClick();
        MessageAct messages = Screens.next(MessageAct.class);
        Screens.waitFor(() -> !Screens.items(messages.findViewById(R.id.message_list)).isEmpty());
        // kong is the empty-list view, and it must stay hidden once items have loaded.
        assertTrue(messages.findViewById(R.id.kong).getVisibility() != View.VISIBLE);
        return messages;
    }

    /**
     * Counts the items whose imCheckState is 1; for states [1,0,1] the result is 2.
     */
    private static int countUnread(List<Object> items) {
        int unread = 0;
        for (Object item : items) {
            unread += ((SelectMessageList) item).getImCheckState() == 1 ? 1 : 0;
        }
        return unread;
    }
}
