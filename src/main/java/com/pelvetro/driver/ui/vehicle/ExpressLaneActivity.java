/*
 * Shows the phone's contacts that have a number, sorted and indexed by their first pinyin letter,
 * and serves two uses. Tapping a contact returns its number to the caller with result code 102.
 * Pressing the title's confirm texts an invitation to the contacts the adapter reports as
 * selected. From Android M on, contacts are read only after the write-contacts, read-contacts and
 * send-SMS permissions are all granted, and a refusal leaves the list empty. LoadContactsTask
 * reads phone rows on a background thread and derives each contact's letter and key through
 * getSortKey, getPinyinLetter and toPinyinKey; on the UI thread it then sorts them and replaces
 * contacts and the adapter's data.
 */
package com.pelvetro.driver.ui.vehicle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.model.Details;
import com.pelvetro.driver.model.RegionDetail;
import com.pelvetro.driver.presentation.adapter.ContactAdapter;
import com.pelvetro.driver.presentation.ui.ordinary.ExpressLaneAct.ContactsQuery;
import com.pelvetro.driver.util.PermissionUtil;
import com.pelvetro.driver.util.ItemComparator;
import com.pelvetro.driver.util.PinyinHelper;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.widget.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpressLaneActivity extends BaseActivity implements LoaderManager.LoaderCallbacks {
    private LinearLayout commitLayout;

    private FrameLayout searchDeleteLayout;
    private SideBar sideBar;
    private TextView dialogText;
    private ListView friendList;

    private PinyinHelper pinyinUtil;
    ContactAdapter adapter;
    List<RegionDetail> contacts;
    ItemComparator comparator;
    /**
     * Requested together under request code 1, which onRequestPermissionsResult matches;
     * checkPermissions needs all three before loading.
     */
    private static final String[] permissions = new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS};
    private int titleColor;
    /**
     * Maps a list position to its ticked state; sendSmsToSelected clears and rebuilds it at every
     * send.
     */
    private HashMap<Integer, Boolean> checkedMap;
    private List<RegionDetail> selectedContacts;
    private String luckyPhone;

    /**
     * Matches one or more characters in the range U+4E00 to U+9FA5; toPinyinKey splits on such
     * runs and keeps only the pieces between them.
     */
    String chinesePattern = "[\\u4E00-\\u9FA5]+";//匹配汉字的正则表达式

    Intent intent;
    private String searchKey;

    /**
     * Fallback letter taken from the display name, used when getSortKey returns null: the first
     * character of the pinyin spelling, upper-cased, if it is A to Z, otherwise "#". A null name
     * gives "#".
     */
    final String getPinyinLetter(String name) {
        String letter = "#";
        if (name != null) {
            String first = pinyinUtil.getPinyinSpell(name).substring(0, 1).toUpperCase(Locale.CHINESE);
            if (first.matches("[A-Z]")) { // 判断首字符是否为字母
                letter = first.toUpperCase(Locale.CHINESE);
            }
        }
        return letter;
    }


    /**
     * Side-bar letter from the contact's sort key. A null or blank key returns null so the caller
     * falls back to the name. Otherwise the trimmed key's first character is upper-cased and kept
     * if it is A to Z, mapped to its pinyin initial if it is a Chinese character, or else turned
     * into "#". For example " li" gives "L" and "3abc" gives "#".
     */
    final String getSortKey(String name) {
        String key = null;
        if (name != null && !"".equals(name.trim())) {
            key = "#";
            String orginKey = (name.trim()).substring(0, 1).toUpperCase(Locale.CHINESE);//防止处理后首字母小写造成判断异常
            if (orginKey.matches("[A-Z]")) {
                key = orginKey.toUpperCase(Locale.CHINESE); // 大写拼音
            } else if (orginKey.matches("[\u4e00-\u9fa5]")) {
                key = PinyinHelper.getInstance().toPinyin(orginKey).toUpperCase(Locale.CHINESE).substring(0, 1);
            }
        }
        return key;
    }

    private void requestContactPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CONTACTS)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SEND_SMS)) {
            // Request code 1 ties the answer to the case handled in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * Each call starts one fresh read on a new thread; the task posts its result back with
     * runOnUiThread and replaces the list when done.
     */
    private void loadContacts() {
        new Thread(new LoadContactsTask(this)).start();
    }

    /**
     * Builds a key from a sort key string. Spaces are removed and the string is split on runs of
     * Chinese characters. Each non-empty piece then adds its first character to line1 and the
     * whole piece to line2. For example "ab 汉 cd 字" becomes "ab汉cd字" and splits into "ab" and
     * "cd", so "ac" is appended to line1 and "abcd" to line2. A null or empty input returns a new
     * Details that nothing has changed.
     */
    public Details toPinyinKey(String name) {
        Details sortKey = new Details();
        if (name != null && name.length() > 0) {
            name = name.replace(" ", "");//去空格
            String[] chineseTaxtArr = name.split(chinesePattern);//按汉字分割
            for (String str : chineseTaxtArr) {
                if (str.length() > 0) {
                    sortKey.line1 += str.charAt(0);
                    sortKey.line2 += str;
                }
            }
        }
        return sortKey;
    }

    @Override
    protected void initView() {

        commitLayout = (LinearLayout) findViewById(R.id.linear_title_state);
        friendList = (ListView) findViewById(R.id.list_friends);


        textTitle.setText(R.string.txt_express_list);
        titleColor = getResources().getColor(R.color.color_title);

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        searchDeleteLayout = (FrameLayout) findViewById(R.id.rlSearchFrameDelete);

        searchDeleteLayout.setVisibility(View.GONE);

        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this)); //SideBar的监听


        // 右上角发送短信
        CommonUtils.addTitleText(mContext, R.string.text_confirm, commitLayout);
        commitLayout.setOnClickListener(new SendSmsClickListener(this));

        checkedMap = new HashMap<>();


        // The read starts before comparator and adapter are assigned below; the task touches them
        // only inside its runOnUiThread block, so they must be set by the time that block runs.
        prepareContacts();

        pinyinUtil = PinyinHelper.getInstance();

        contacts = new ArrayList<>();//保存联系人
        comparator = new ItemComparator();

        //对获取到的联系人列表进行按拼音排序
        Collections.sort(contacts, comparator);
        adapter = new ContactAdapter(this, contacts);
        friendList.setAdapter(adapter);

        /*
         * 为listview添加监听器
         */
        friendList.setOnItemClickListener(new ContactItemClickListener(this));

        // Prepare the loader.  Either re-connect with an existing one, or start a new one.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getSupportLoaderManager().initLoader(1, null, this);
        }
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_express_lane);
    }

    public void handleCursor(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 1:
                break;
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 发短信
     */
    public void sendSms(String phoneNumber) {
        // 得到SmsManager对象
        SmsManager smsManager = SmsManager.getDefault();
        // The fixed invitation text goes out as a single SMS with no sent or delivery intents, so
        // the only failure noticed is an exception from sendTextMessage. Such an exception is
        // printed and the page stays open; a normal return shows a toast and finishes the
        // activity.
        try {
            // 发送短信
            smsManager.sendTextMessage(phoneNumber, null, "嗨~伙计~这里货很多，以后再也不用为发货发愁啦！赶快下载吧！", null, null);
            ToastUtils.showToast(this, "已发送");
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below Android M, dangerous permissions are granted at install time, so contacts are read
     * directly; from M on they are checked at run time.
     */
    public void prepareContacts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions(); //检测动态申请权限
        } else {
            loadContacts();
        }
    }

    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            requestContactPermissions();
        }
    }

    /**
     * checkedMap is keyed by list position and filled from the adapter's selected list. For each
     * checked position, that contact's number is used. Spaces are removed if any are present; dashes
     * are removed only when there are no spaces.
     */
    public void sendSmsToSelected() {
        // Positions come from contacts.indexOf, so a selected item that is not in the current list
        // maps to -1, which the loop below, running from 0 to size-1, never visits.
        selectedContacts = adapter.getSelectedContacts();
        checkedMap.clear();
        for (RegionDetail selected : selectedContacts) {
            checkedMap.put(contacts.indexOf(selected), true);
        }
        for (int i = 0; i < contacts.size(); i++) {
            // checkedMap.get(i) is null for unticked positions, and the null test must come before
            // the plain get because unboxing a null Boolean throws.
            if (checkedMap != null && !checkedMap.isEmpty() && checkedMap.get(i) != null && checkedMap.get(i)) {
                if (checkedMap.get(i)) {
                    luckyPhone = contacts.get(i).phone;
                }
                if (luckyPhone != null && !"".equals(luckyPhone)) {
                    if (luckyPhone.contains(" ")) {
                        sendSms(luckyPhone.replaceAll(" ", ""));
                    } else if (luckyPhone.contains("-")) {
                        sendSms(luckyPhone.replaceAll("-", ""));
                    } else {
                        sendSms(luckyPhone);

                    }
                }
            }
        }
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        switch (id) {
            case 1:
                Uri baseUri;
                // A non-null searchKey switches to the filter URI, with the key URL-encoded as its
                // last path segment; otherwise the full contacts URI is queried.
                if (searchKey != null) { /* 当前状态处于search状态 */
                    baseUri = Uri.withAppendedPath(ContactsQuery.filterUri, Uri.encode(searchKey));
                } else {
                    baseUri = ContactsQuery.contactsUri;
                }
                loader = new CursorLoader(this, baseUri, ContactsQuery.projection, ContactsQuery.selection, null, ContactsQuery.sortOrder);
                break;
        }

        return loader;
    }


    @Override
    public void onLoaderReset(Loader loader) {
        switch (loader.getId()) {

            case 1:
                break;
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        handleCursor(loader, (Cursor) data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // On a grant both the background read and loader 1 start; on a refusal nothing
                // loads and the list stays empty.
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    loadContacts();
                    getSupportLoaderManager().initLoader(1, null, this);
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Reads the phone's contacts that have a number, with the letter each is filed under in the
     * side bar, and shows them sorted by that letter.
     */
    static class LoadContactsTask implements Runnable {
        private final ExpressLaneActivity activity;

        LoadContactsTask(ExpressLaneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Queries the phone data rows, one row per number, ordered by the provider's sort_key
            // with localized collation, so a contact with several numbers appears once per number.
            Cursor cursor = activity.getApplicationContext().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER, "sort_key"},
                    null, null, "sort_key COLLATE LOCALIZED ASC");
            // A null cursor or one with no rows shows a toast on the UI thread and stops; the
            // cursor is closed first when there is one.
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    cursor.close();
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(activity, "未获得读取联系人权限 或 未获得联系人数据");
                    }
                });
                return;
            }
            int indexPhone = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int indexName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            // sort_key can be missing from the cursor, which gives -1; the contact then gets a
            // null sort key, its letter comes from the name, and toPinyinKey returns an unchanged
            // Details.
            int indexSortKey = cursor.getColumnIndex("sort_key");
            final List<RegionDetail> loaded = new ArrayList<>();
            while (cursor.moveToNext()) {
                String phone = cursor.getString(indexPhone);
                // Rows with an empty number are skipped, since each entry is used only for its
                // number.
                if (!TextUtils.isEmpty(phone)) {
                    String name = cursor.getString(indexName);
                    String sortKey = indexSortKey < 0 ? null : cursor.getString(indexSortKey);
                    RegionDetail contact = new RegionDetail(name, phone, sortKey);
                    String letter = activity.getSortKey(sortKey);
                    // getSortKey returns null only for a null or blank sort key; in that case
                    // getPinyinLetter derives the letter from the display name.
                    contact.extra = letter != null ? letter : activity.getPinyinLetter(name);
                    contact.details = activity.toPinyinKey(sortKey);
                    loaded.add(contact);
                }
            }
            cursor.close();
            // Sorting and the swap of contacts and the adapter's data run together on the UI
            // thread, so sendSmsToSelected and the list see the new contacts only once they are
            // complete.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Collections.sort(loaded, activity.comparator);
                    activity.contacts = loaded;
                    activity.adapter.setContacts(loaded);
                }
            });
        }
    }

    /** Scrolls the list to the first contact filed under the touched letter. */
    static class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
        private final ExpressLaneActivity activity;

        SideBarLetterListener(ExpressLaneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTouchingLetterChanged(String s) {
            // A position of -1 leaves the list where it is.
            int position = activity.adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                activity.friendList.setSelection(position);
            }
        }
    }

    /** The title's confirm: sends the invitation to the ticked contacts when a SIM is ready. */
    static class SendSmsClickListener implements View.OnClickListener {
        private final ExpressLaneActivity activity;

        SendSmsClickListener(ExpressLaneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            TelephonyManager manager = (TelephonyManager) activity.getSystemService(TELEPHONY_SERVICE);
            // Any SIM state other than ready stops here with a toast, before the selection is
            // read.
            if (manager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                ToastUtils.showToast(activity, "请确认sim卡是否插入或者sim卡暂时不可用!");
                return;
            }
            activity.sendSmsToSelected();
        }
    }

    /** A tapped contact's number goes back to the publish page as the number on board. */
    static class ContactItemClickListener implements AdapterView.OnItemClickListener {
        private final ExpressLaneActivity activity;

        ContactItemClickListener(ExpressLaneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item is taken from the list's own adapter at the tapped position, and its number
            // is returned as stored, spaces and dashes included, unlike the cleaned numbers used
            // for SMS.
            RegionDetail contact = (RegionDetail) parent.getAdapter().getItem(position);
            Intent result = new Intent();
            result.putExtra("DriverPhone", contact.phone);
            activity.setResult(102, result);
            activity.finish();
        }
    }
}
