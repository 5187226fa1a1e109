/*
 * Drives the vehicle-source screens end to end against the backend started before each test:
 * publishing from Home, then listing, viewing, cancelling, republishing and deleting sources in My
 * vehicles. Child screens that return a result are opened by a click, and the request intent is
 * peeked before the child is taken. Once the child finishes, the private answer helper hands its
 * result back to the asking screen. pickArea drives the area popup's grids in order, and text
 * reads any TextView under a root. The first test uses a driver that only it publishes for, so the
 * counts and points it checks start from nothing.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.presentation.ui.ordinary.CargoinfoAct;
import com.pelvetro.driver.presentation.ui.ordinary.ExpressLaneAct;
import com.pelvetro.driver.presentation.ui.ordinary.GuideAct;
import com.pelvetro.driver.presentation.ui.ordinary.RemarkAct;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

/** Publishing a vehicle source from Home, and managing it in My vehicles. */
@RunWith(RobolectricTestRunner.class)
public class VehiclePublishTest {
    /** Seeded approved driver with no vehicle source (only these tests publish for it). */
    private static final String PUBLISHER = "13800000003";

    /**
     * Runs before each test so every test starts against a freshly started backend.
     */
    @Before
    public void setUp() {
        Screens.backend();
    }

    @Test
    public void aPublishedSourceIsListedInMyVehiclesWithItsDetailAndCanBeCancelled() {
        // Logs in as the driver without a source, so the first tap on publish opens the editor
        // directly instead of the "already published" dialog the second test meets.
        Screens.login(PUBLISHER);
        HomeAct home = openHome();
        home.findViewById(R.id.layout_release_vehicle).performClick();
        PublishVehicleAct publish = Screens.started(PublishVehicleAct.class);
        // A new publish opens with the plate prefix already filled in.
        assertEquals("津B", ((TextView) publish.findViewById(R.id.plate_proviance)).getText().toString());

        // The start picker is left after the city grid, and the chosen names are joined with no
        // separator, unlike the end place below.
        publish.findViewById(R.id.layout_start).performClick();
        pickArea("北京", "朝阳区");
        assertEquals("北京朝阳区", ((TextView) publish.findViewById(R.id.tv_start)).getText().toString());
        // Picks a province and then goes back a level, checking that the province grid shows again
        // before the real choice is made.
        publish.findViewById(R.id.txt_end_01).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        GridView provinces = picker.findViewById(R.id.gridview);
        provinces.performItemClick(null, Screens.position(provinces, "山西"), 0);
        Screens.click(picker, "返回上一级");
        assertEquals(View.VISIBLE, provinces.getVisibility());
        // Three names drive the province, city and district grids, and the end text joins them
        // with hyphens.
        pickArea("河北", "石家庄", "长安区");
        assertEquals("河北-石家庄-长安区", ((TextView) publish.findViewById(R.id.txt_end_01)).getText().toString());

        publish.findViewById(R.id.layout_cargosize).performClick();
        // The request intent is peeked, not consumed, before the child screen is taken, so answer
        // can pass it back to receiveResult later.
        Intent askCargo = shadowOf(publish).peekNextStartedActivityForResult().intent;
        CargoinfoAct cargo = Screens.next(CargoinfoAct.class);
        ((EditText) cargo.findViewById(R.id.edit_goodsWeight_fixed)).setText("10");
        ((EditText) cargo.findViewById(R.id.edit_goodsVolume_fixed)).setText("20");
        Screens.click(cargo.findViewById(R.id.titlebar), "完成");
        answer(publish, askCargo, cargo);
        // The weight 10 and volume 20 typed on the cargo screen come back joined with their units
        // and a space.
        assertEquals("10吨 20方", ((TextView) publish.findViewById(R.id.tv_cargoinfo)).getText().toString());

        publish.findViewById(R.id.layout_remark).performClick();
        Intent askRemark = shadowOf(publish).peekNextStartedActivityForResult().intent;
        RemarkAct remark = Screens.next(RemarkAct.class);
        GridView tags = remark.findViewById(R.id.gridview_tag);
        tags.performItemClick(null, Screens.position(tags, "需要雨布"), 0);
        tags.performItemClick(null, Screens.position(tags, "急走"), 0);
        Screens.click(remark.findViewById(R.id.titlebar), "提交");
        answer(publish, askRemark, remark);
        // Both ticked tags come back in the order they were ticked, joined by a comma.
        assertEquals("需要雨布,急走", ((TextView) publish.findViewById(R.id.tv_remark)).getText().toString());

        // Registers a contacts provider for the test. Its query returns one phone row with a
        // display name, a spaced number and a sort key, but only for the phone content URI and
        // null for any other. Its write methods change nothing.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor phones = new MatrixCursor(new String[] {CommonDataKinds.Phone.DISPLAY_NAME,
                        CommonDataKinds.Phone.NUMBER, "sort_key"});
                phones.addRow(new Object[] {"张三", "139 1111 2222", "ZHANG 张 SAN 三"});
                return CommonDataKinds.Phone.CONTENT_URI.equals(uri) ? phones : null;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        publish.findViewById(R.id.img_phoneNumber).performClick();
        Intent askPhone = shadowOf(publish).peekNextStartedActivityForResult().intent;
        ExpressLaneAct contacts = Screens.next(ExpressLaneAct.class);
        // Opening the contacts screen asks for the contacts read permission.
        assertEquals(true, Arrays.asList(shadowOf(contacts).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_CONTACTS));
        ListView list = contacts.findViewById(R.id.list_friends);
        // The contacts load asynchronously, so the test waits for the adapter to hold the single
        // row before clicking it.
        Screens.waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        answer(publish, askPhone, contacts);
        // The picked number is filled into the phone field with the spaces of the contact row
        // removed.
        assertEquals("13911112222", ((EditText) publish.findViewById(R.id.et_phoneNumber)).getText().toString());

        // A ticked contact gets the invitation SMS.
        publish.findViewById(R.id.img_phoneNumber).performClick();
        // This second visit is not answered: ticking a contact and confirming sends the SMS from
        // the contacts screen itself.
        ExpressLaneAct invite = Screens.next(ExpressLaneAct.class);
        ListView friends = invite.findViewById(R.id.list_friends);
        Screens.waitFor(() -> friends.getAdapter().getCount() == 1);
        // Builds the first row fresh and reaches into its second child, whose first child is the
        // tick control that is clicked.
        ViewGroup contact = (ViewGroup) ((ViewGroup) friends.getAdapter().getView(0, null, friends)).getChildAt(1);
        contact.getChildAt(0).performClick();
        Screens.click(invite.findViewById(R.id.titlebar), "确定");
        // The shadow SmsManager records the last text sent, and its destination is the ticked
        // contact's number without spaces.
        assertEquals("13911112222", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());

        publish.findViewById(R.id.btn_commit).performClick();
        // Commit succeeds only if the publish screen finishes, and the toast is read after that.
        Screens.waitFor(publish::isFinishing);
        assertEquals("发布成功", Screens.toast());

        home.findViewById(R.id.layout_my_car_source).performClick();
        MyVehicleAct mine = Screens.next(MyVehicleAct.class);
        // Waits until My vehicles holds exactly the one source just published.
        Screens.waitFor(() -> Screens.items(mine.findViewById(R.id.lv_myVehicle)).size() == 1);
        // The list widget wraps an inner ListView, and rows are built from that inner list's
        // adapter.
        ListView rows = mine.findViewById(R.id.lv_myVehicle).findViewById(R.id.list_view);
        // A null convertView makes the adapter build a new row from the current data, so later
        // reads reflect status changes.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("北京", text(row, R.id.txt_start_area_province));
        assertEquals("朝阳区", text(row, R.id.txt_start_area_city));
        assertEquals("河北", text(row, R.id.txt_end_area_province1));
        assertEquals("长安区", text(row, R.id.txt_end_area_city1));
        assertEquals("发布中", text(row, R.id.tv_release_status));

        rows.performItemClick(row, 0, 0);
        Intent askDetail = shadowOf(mine).peekNextStartedActivityForResult().intent;
        VehicleDetailsAct detail = Screens.next(VehicleDetailsAct.class);
        // The detail loads after opening, so the wait checks both that the view exists and that it
        // shows the published plate.
        Screens.waitFor(() -> detail.findViewById(R.id.tv_vehicle_number) != null
                && "津B54321".equals(text(detail.getWindow().getDecorView(), R.id.tv_vehicle_number)));
        assertEquals("厢式车", text(detail.getWindow().getDecorView(), R.id.tv_vehicle_type));
        assertEquals("9.6米", text(detail.getWindow().getDecorView(), R.id.tv_vehicle_length));
        // The detail pads each place part with two spaces. The start has no district, which leaves
        // a trailing gap.
        assertEquals("北京  朝阳区  ", text(detail.getWindow().getDecorView(), R.id.tv_city_start));
        assertEquals("河北  石家庄  长安区", text(detail.getWindow().getDecorView(), R.id.tv_city_end_1));
        // The cargo line joins weight and volume with a comma, which differs from the publish
        // screen's spaced form.
        assertEquals("10吨,20方  ", text(detail.getWindow().getDecorView(), R.id.txt_shippers_specifications));
        assertEquals("13911112222", text(detail.getWindow().getDecorView(), R.id.txt_accessory_cell_phone));
        assertEquals("需要雨布,急走", text(detail.getWindow().getDecorView(), R.id.txt_remark));

        Screens.click(detail.getWindow().getDecorView(), "取消发布");
        // Cancelling asks for confirmation, and the dialog's confirm button carries the request
        // out.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_certain).performClick();
        Screens.waitFor(detail::isFinishing);
        answer(mine, askDetail, detail);
        // The row is rebuilt after the detail's result is handed back, so the list must have
        // reloaded for the stopped status to show.
        View stopped = rows.getAdapter().getView(0, null, rows);
        assertEquals("已停止发布", text(stopped, R.id.tv_release_status));

        Screens.click(stopped, "重新发布");
        Intent askRepublish = shadowOf(mine).peekNextStartedActivityForResult().intent;
        PublishVehicleAct republish = Screens.next(PublishVehicleAct.class);
        // Republish opens the editor prefilled from the stopped source, and the start text arrives
        // asynchronously.
        Screens.waitFor(() -> "北京朝阳区".equals(text(republish.getWindow().getDecorView(), R.id.tv_start)));
        assertEquals("河北-石家庄-长安区", text(republish.getWindow().getDecorView(), R.id.txt_end_01));
        republish.findViewById(R.id.btn_commit).performClick();
        Screens.waitFor(republish::isFinishing);
        assertEquals("重新发布成功", Screens.toast());
        answer(mine, askRepublish, republish);
        // After the republish result is handed back, the row returns to the publishing status.
        Screens.waitFor(() -> "发布中".equals(text(rows.getAdapter().getView(0, null, rows), R.id.tv_release_status)));

        // Each publish gave the points the rules page promises (5, three a day).
        home.findViewById(R.id.btn_me).performClick();
        // The Me tab must be shown first so the points row can be clicked.
        home.findViewById(R.id.relative_my_integral).performClick();
        MyIntergralAct points = Screens.next(MyIntergralAct.class);
        // Two publishes count against a daily cap of three, giving "2/3", and the total is 2 × 5 =
        // 10 points.
        Screens.waitFor(() -> "2/3".equals(text(points.getWindow().getDecorView(), R.id.text_pub_complete)));
        assertEquals("10", text(points.getWindow().getDecorView(), R.id.text_total_intergral));
    }

    @Test
    public void aDriverWithALiveSourceChangesItPublishesNoSecondAndNoneWithoutAStart() {
        // Logs in as the default seeded driver, who already has one live source and one stopped
        // source.
        Screens.login();
        HomeAct home = openHome();
        home.findViewById(R.id.layout_release_vehicle).performClick();
        // Because a source is live, publishing first asks whether to publish again. Confirming
        // opens the editor on the existing source.
        AlertDialog already = Screens.dialog("您已发布过车源，是否重新发布？");
        already.findViewById(R.id.btn_certain).performClick();
        PublishVehicleAct change = Screens.next(PublishVehicleAct.class);
        TextView start = change.findViewById(R.id.tv_start);
        // The editor fills in the live source's start, end and remark asynchronously, so the test
        // waits on the start text first.
        Screens.waitFor(() -> "北京海淀区".equals(start.getText().toString()));
        assertEquals("天津-天津-南开区", ((TextView) change.findViewById(R.id.txt_end_01)).getText().toString());
        assertEquals("需要押车", ((TextView) change.findViewById(R.id.tv_remark)).getText().toString());
        change.findViewById(R.id.btn_commit).performClick();
        Screens.waitFor(change::isFinishing);
        // Committing an existing source is reported as a change, not a new publish.
        assertEquals("修改成功", Screens.toast());

        // Only one source is live: the cancelled one can't be published again, but it can be deleted.
        home.findViewById(R.id.layout_my_car_source).performClick();
        MyVehicleAct mine = Screens.next(MyVehicleAct.class);
        // The list holds both sources: the live one first and the stopped one at position 1.
        Screens.waitFor(() -> Screens.items(mine.findViewById(R.id.lv_myVehicle)).size() == 2);
        ListView rows = mine.findViewById(R.id.lv_myVehicle).findViewById(R.id.list_view);
        View stopped = rows.getAdapter().getView(1, null, rows);
        assertEquals("已停止发布", text(stopped, R.id.tv_release_status));
        Screens.click(stopped, "重新发布");
        PublishVehicleAct republish = Screens.next(PublishVehicleAct.class);
        Screens.waitFor(() -> "河北石家庄桥西区".equals(text(republish.getWindow().getDecorView(), R.id.tv_start)));
        republish.findViewById(R.id.btn_commit).performClick();
        // With a source already live, republishing the stopped one is refused with a toast, and
        // the editor stays open.
        Screens.waitFor(() -> "您已有发布中的车源".equals(Screens.toast()));
        assertFalse(republish.isFinishing());
        // The stopped row's view built earlier is reused here. Deleting needs confirmation, after
        // which one source is left.
        Screens.click(stopped, "删除车源");
        Screens.confirm();
        Screens.waitFor(() -> Screens.items(mine.findViewById(R.id.lv_myVehicle)).size() == 1);
        // The remaining live row can be refreshed to the top, which is reported with a toast.
        Screens.click(rows.getAdapter().getView(0, null, rows), "刷新置顶");
        Screens.waitFor(() -> "置顶成功".equals(Screens.toast()));

        // Builds the publish screen directly with a publish tag and a plate, so no start place is
        // set.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), PublishVehicleAct.class)
                .putExtra("TAG", "Publish").putExtra("plateCode", "京A12345");
        PublishVehicleAct publish = Robolectric.buildActivity(PublishVehicleAct.class, first).setup().get();
        publish.findViewById(R.id.btn_commit).performClick();
        // A commit without a start is rejected at once with a toast asking for it.
        assertEquals("请输入出发地", Screens.toast());
        // Idles for 500 ms so any delayed finish would have happened before the check that the
        // screen is still open.
        Screens.idle(500);
        assertFalse(publish.isFinishing());
    }

    /**
     * Starts the app from its launch intent on the guide screen and skips it to reach HomeAct. It
     * then selects the Home tab, where both test flows begin.
     */
    private static HomeAct openHome() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(GuideAct.class, launch).setup().get().findViewById(R.id.img_skip).performClick();
        HomeAct home = Screens.next(HomeAct.class);
        home.findViewById(R.id.btn_home).performClick();
        return home;
    }

    /** Picks province, city (and district) in the area picker that is showing. */
    private static void pickArea(String... names) {
        // Each name drives one grid in turn: province, then city, then district. Two names stop at
        // the city, and more than three would run past the grid ids.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int[] grids = {R.id.gridview, R.id.gridView_city, R.id.gridView_district};
        for (int i = 0; i < names.length; i++) {
            GridView grid = picker.findViewById(grids[i]);
            grid.performItemClick(null, Screens.position(grid, names[i]), 0);
        }
    }

    /** Hands the result the finished screen set back to the screen that asked for it. */
    private static void answer(Activity asker, Intent request, Activity answered) {
        // The finished screen must already be finishing, otherwise its result code and intent
        // would not be final. The asker then receives them against the original request intent.
        assertEquals(true, answered.isFinishing());
        shadowOf(asker).receiveResult(request, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
    }

    /**
     * The id must name a TextView under root. A missing view fails with a NullPointerException,
     * and any other view type fails the cast.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
