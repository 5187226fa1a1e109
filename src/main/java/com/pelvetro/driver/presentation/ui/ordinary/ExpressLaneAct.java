/*
 * Lists the phone's contacts with a letter index. It can send a recommendation SMS to the checked
 * contacts, or return one tapped contact's number to the calling screen. loadContacts reads phone
 * rows on a worker thread and turns each into a RegionDetail with an index letter and pinyin
 * details. It then sorts them with ItemComparator on the UI thread and hands them to
 * ContactAdapter. The title bar's confirm action checks the SIM and calls sendSmsToSelected, which
 * maps the adapter's selections back to positions in contacts through checkedMap. A permission
 * check in onCreate either starts loader 1 or requests PERMISSIONS under request code 1, and a
 * grant reloads the contacts.
 */
package com.pelvetro.driver.presentation.ui.ordinary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Contacts;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvetro.driver.R;
import com.pelvetro.driver.base.BaseActivity;
import com.pelvetro.driver.model.Details;
import com.pelvetro.driver.model.RegionDetail;
import com.pelvetro.driver.presentation.adapter.ContactAdapter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.util.ItemComparator;
import com.pelvetro.driver.util.PermissionUtil;
import com.pelvetro.driver.util.PinyinHelper;
import com.pelvetro.driver.util.ToastUtils;
import com.pelvetro.driver.widget.view.SideBar;
import com.pelvetro.driver.widget.view.TitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 *
 * 快车道界面
 *
 */
public class ExpressLaneAct extends BaseActivity implements LoaderManager.LoaderCallbacks {
    /**
     * Requested together under request code 1. onCreate tests only READ_CONTACTS and SEND_SMS
     * before deciding whether to ask.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS",
            "android.permission.SEND_SMS"};
    private ListView contactList;
    /** 适配器 */
    private ContactAdapter contactAdapter;
    // 联系人过滤关键字
    private String filterKeyword;
    // 记录列表被选中的项目
    private HashMap<Integer, Boolean> checkedMap;

    private int titleColor;

    /**
     * 右侧字母列表
     */
    private SideBar sideBar;
    private TextView dialogText;

    /**
     * The list the adapter shows. loadContacts replaces it with a new list on each successful run,
     * and sendSmsToSelected looks selections up in it with indexOf, so it must stay the same list
     * the adapter was last given.
     */
    private List<RegionDetail> contacts;
    private PinyinHelper pinyinHelper;
    private ItemComparator comparator;
    private FrameLayout searchDeleteLayout;
    private Intent resultIntent;
    private List<RegionDetail> selectedContacts;
    private String phoneNumber;
    
    /**
     * Matches one or more characters in the CJK range U+4E00 to U+9FA5. toPinyinSpell splits sort
     * keys on it, leaving only the non-Chinese parts.
     */
    String chineseRegex = "[\\u4E00-\\u9FA5]+";
    
    /**
     * Projection, selection and sort order for the CursorLoader in onCreateLoader. Each picks
     * between two column names depending on CommonUtils.hasHoneycomb().
     */
    public interface ContactsQuery {
        @SuppressLint("InlinedApi")
        public static final String[] projection = {
            Contacts._ID,
            Contacts.LOOKUP_KEY,
            (CommonUtils.hasHoneycomb() ? Contacts.DISPLAY_NAME_PRIMARY : Contacts.DISPLAY_NAME),
            (CommonUtils.hasHoneycomb() ? Contacts.PHOTO_THUMBNAIL_URI : Contacts._ID),
            (CommonUtils.hasHoneycomb() ? Contacts.SORT_KEY_PRIMARY : Contacts.DISPLAY_NAME), };

        /**
         * Keeps only contacts whose display name is not empty and that belong to a visible group.
         */
        @SuppressLint("InlinedApi")
        public static final String selection = (CommonUtils.hasHoneycomb() ? Contacts.DISPLAY_NAME_PRIMARY
            : Contacts.DISPLAY_NAME) + "<>''" + " AND " + Contacts.IN_VISIBLE_GROUP + "=1";

        @SuppressLint("InlinedApi")
        public static final String sortOrder = (CommonUtils.hasHoneycomb() ? Contacts.SORT_KEY_PRIMARY
            : Contacts.DISPLAY_NAME);

        public static final Uri contactsUri = Contacts.CONTENT_URI;

        /**
         * Used instead of contactsUri when onCreateLoader has a filterKeyword to append.
         */
        public static final Uri filterUri = Contacts.CONTENT_FILTER_URI;
    }

    /**
     * 加载联系人信息
     */
    private void loadContacts() {
        // Each call starts a fresh thread. onCreate calls it, and a permission grant calls it
        // again, so two runs can each replace contacts.
        new Thread(new Runnable() {
            
            @Override
            public void run() {
                Cursor cur = null;
                try {
                    // Queries phone-number rows rather than contacts, so a contact with two
                    // numbers yields two entries. The rows are ordered by sort_key using localized
                    // collation.
                    cur = getApplicationContext()
                            .getContentResolver()
                            .query(CommonDataKinds.Phone.CONTENT_URI,
                                    new String[] {
                                            CommonDataKinds.Phone.DISPLAY_NAME,
                                            CommonDataKinds.Phone.NUMBER, "sort_key" },
                                    null, null, "sort_key COLLATE LOCALIZED ASC");
                    // A missing or empty result shows a toast on the UI thread and leaves contacts
                    // as it was.
                    if (null == cur || cur.getCount() == 0) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "未获得读取联系人权限 或 未获得联系人数据",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        int indexPhone = cur
                                .getColumnIndex(CommonDataKinds.Phone.NUMBER);
                        int indexName = cur.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME);
                        int indexSortKey = cur.getColumnIndex("sort_key");
                        if (cur.getCount() > 0) {
                            contacts = new ArrayList<RegionDetail>();
                            while (cur.moveToNext()) {
                                String phoneNumber = cur.getString(indexPhone);
                                // Rows without a number are dropped, so every entry sent to the
                                // adapter has a phone.
                                if(!TextUtils.isEmpty(phoneNumber)){
                                    String name = cur.getString(indexName);
                                    String sortKey = cur.getString(indexSortKey);
                                    RegionDetail contact =new RegionDetail(name, phoneNumber, sortKey);
                                    // getSortKeyLetter returns null only for a null or blank sort
                                    // key. In that case the letter comes from the display name.
                                    String letter = getSortKeyLetter(sortKey);
                                    if (letter == null) {
                                        letter = getNameLetter(name);
                                    }
                                    contact.extra = letter;
                                    contact.details = toPinyinSpell(sortKey);
                                    contacts.add(contact);
                                }
                            }
                        }
                        // Closed here once the rows are read. The finally block closes it again
                        // only if an exception came first.
                        cur.close();
                        runOnUiThread(new Runnable() {
                            
                            @Override
                            public void run() {
                                // Sorting and setContacts run on the main thread so the adapter is
                                // only touched from the UI thread.
                                Collections.sort(contacts, comparator);
                                contactAdapter.setContacts(contacts);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure, such as a query refused for lack of permission, is only logged
                    // and the list keeps its previous contents.
                    Log.e("xbc", "load contacts failed", e);
                } finally {
                    if (cur != null && !cur.isClosed()) {
                        cur.close();
                    }
                }
            }
        }).start();
    }

    /**
     * 获得名称首字母
     * @param name
     * @return
     */
    private String getNameLetter(String name) {
        // Takes the first character of the pinyin spelling and uppercases it. For example, a
        // spelling starting with "w" gives "W", while one starting with "1" is not A to Z and
        // stays "#".
        String letter = "#";
        if (name != null) {
            String spell = pinyinHelper.getPinyinSpell(name);
            String str = spell.substring(0, 1).toUpperCase(Locale.CHINESE);
            if (str.matches("[A-Z]")) {
                letter = str.toUpperCase(Locale.CHINESE);
            }
        }
        return letter;
    }
    
    
    
    /**
     * 获得SortKey首字母
     * @param sortKey
     * @return
     */
    private String getSortKeyLetter(String sortKey) {
        // A blank key returns null so the caller falls back to the name. A key starting with a
        // Latin letter uses that letter uppercased, and one starting with a Chinese character uses
        // the first letter of its pinyin. Anything else, such as " 3abc" trimmed to "3", gives
        // "#".
        String letter = "#";
        if(sortKey!=null && !"".equals(sortKey.trim())){
            String str = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
            if (str.matches("[A-Z]")) {
                letter = str.toUpperCase(Locale.CHINESE);
            }
            else if(str.matches("[\u4E00-\u9FA5]")){
                String pinyin = PinyinHelper.getInstance().toPinyin(str);
                letter = pinyin.toUpperCase(Locale.CHINESE).substring(0,1);
            }
        }
        else{
            letter = null;
        }
        return letter;
    }
    
    /**
     * 去掉汉字后，提取sortKey中各段拼音的首字母和全拼
     * @param pinyin
     */
    public Details toPinyinSpell(String pinyin) {
        // Spaces are removed first, then the text is split on runs of Chinese characters. Each
        // non-empty piece adds its first character to line1 and its whole text to line2. For
        // example, "ZHANG 张 SAN 三" becomes "ZHANG张SAN三", splits to ZHANG and SAN, and appends "ZS"
        // to line1 and "ZHANGSAN" to line2.
        Details details = new Details();
        if (pinyin != null && pinyin.length() > 0) {
            String replaceAll = pinyin.replace(" ", "");
            String chinese;
            String[] cArray = replaceAll.split(chineseRegex);
            for (int i = 0; i < cArray.length; i++) {
                chinese = cArray[i];
                if (chinese.length() > 0) {
                    details.line1+=String.valueOf(chinese.charAt(0));
                    details.line2+=chinese;
                }
            }
        }
        return details;
    }

    public void sendSmsToSelected() {
        // checkedMap is rebuilt from the adapter's current selections, keyed by each selection's
        // index in contacts. A selection not found in contacts gets key -1, which the loop below
        // never visits.
        selectedContacts = contactAdapter.getSelectedContacts();
        checkedMap.clear();
        for (RegionDetail selected : selectedContacts) {
            checkedMap.put(contacts.indexOf(selected), true);
        }
        // Walks contacts in list order and sends one SMS per checked entry with a non-empty phone.
        // The phoneNumber field is overwritten on each send.
        for (int i = 0; i < contacts.size(); i++) {
            if (checkedMap == null || checkedMap.isEmpty()) {
                continue;
            }
            Boolean result = checkedMap.get(i);
            if (result == null) {
                continue;
            }
            else{
                if(checkedMap.get(i)){
                    if(checkedMap.get(i)){
                        this.phoneNumber = contacts.get(i).phone;
                    }
                    if(phoneNumber==null || "".equals(phoneNumber)){
                        continue;
                    }
                    // Only one kind of separator is removed. Spaces take priority, so "138
                    // 1234-5678" becomes "1381234-5678", and dashes are stripped only when there
                    // is no space.
                    if(phoneNumber.contains(" ")){
                        sendSms(phoneNumber.replaceAll(" ", ""));
                    }
                    else if(phoneNumber.contains("-")){
                        sendSms(phoneNumber.replaceAll("-", ""));
                    }
                    else{
                        sendSms(phoneNumber);
                    }
                }
            }
        }
    }

    public void onContactsLoaded(Loader<Cursor> loader, Cursor cursor) {
        if (loader.getId() == 1) {
        }
    }

    public void sendSms(String toPhone) {// 发送短信功能
        // Sends R.string.txt_recommended as a single text with no sent or delivery callbacks.
        // finish() only schedules closing, so a caller's loop still goes on to later recipients.
        SmsManager sMSManager = SmsManager.getDefault();
        try {
            sMSManager.sendTextMessage(toPhone, null, getString(R.string.txt_recommended), null, null);
            ToastUtils.showToast(ExpressLaneAct.this, "已发送");
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_lane);
        
        contactList = (ListView) findViewById(R.id.list_friends);
        
        setTitleBar(txtTitle, R.string.txt_express_list, new TitleBar.ActionItem(
                getString(R.string.txt_confirm)) {
            @Override
            public void performAction(View view) {
                // 判断sim卡的状态
                TelephonyManager tm = (TelephonyManager) mContext
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // Sending is refused unless the SIM reports SIM_STATE_READY.
                if (tm.getSimState() != TelephonyManager.SIM_STATE_READY) {
                    ToastUtils.showToast(mContext, "请确认sim卡是否插入或者sim卡暂时不可用!");
                    return;
                }

                sendSmsToSelected();

            }
        });

        // 初始化view
        titleColor = getResources().getColor(R.color.color_title);

        sideBar = (SideBar)findViewById(R.id.sidrbar);
        dialogText = (TextView) findViewById(R.id.dialog);
        searchDeleteLayout = (FrameLayout)findViewById(R.id.rlSearchFrameDelete);
        searchDeleteLayout.setVisibility(View.GONE);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                // -1 means the adapter has no contact under the touched letter, so the list is not
                // moved.
                if (position != -1) {
                    contactList.setSelection(position);
                }

            }
        });
        
        checkedMap = new HashMap<Integer, Boolean>();
        
        pinyinHelper=PinyinHelper.getInstance();
        contacts = new ArrayList<RegionDetail>();
        comparator=new ItemComparator();
        Collections.sort(contacts,comparator);
        // The adapter starts with the empty list. loadContacts later passes it the loaded list
        // through setContacts.
        contactAdapter = new ContactAdapter(this, contacts);
        
        contactList.setAdapter(contactAdapter);
        // Runs whether or not contact permission is held yet. Without it, the query fails and only
        // a log entry or toast results until the grant callback reloads.
        loadContacts();
        // Tapping a row ignores the checkbox selections. It returns that row's phone under
        // "DriverPhone" with result code 102 and closes the screen.
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                RegionDetail contact = (RegionDetail) parent.getAdapter().getItem(position);
                String phones = contact.phone;
                resultIntent = new Intent();
                resultIntent.putExtra("DriverPhone", phones);
                setResult(102, resultIntent);
                finish();
            }
        });

        // Loader 1 starts only when both READ_CONTACTS and SEND_SMS are already granted. Otherwise
        // all three PERMISSIONS are requested and onRequestPermissionsResult handles the answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED) {
            getSupportLoaderManager().initLoader(1, null, this);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        
    }

    /** Once the user grants PERMISSIONS, the contacts load again. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs only for request code 1 and when PermissionUtil.verifyPermissions accepts every
        // result.
        if (requestCode == 1 && PermissionUtil.verifyPermissions(grantResults)) {
            loadContacts();
            getSupportLoaderManager().initLoader(1, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader cursorLoader = null;
        // Only loader id 1 gets a CursorLoader, and any other id returns null. When filterKeyword
        // is set, it is URI-encoded and appended to the filter URI. Otherwise the whole
        // visible-contacts URI is queried.
        if (id == 1) {
            Uri contactsUri = ContactsQuery.contactsUri;
            if (filterKeyword != null) {
                contactsUri = Uri.withAppendedPath(ContactsQuery.filterUri, Uri.encode(filterKeyword));
            }
            cursorLoader = new CursorLoader(this, contactsUri, ContactsQuery.projection,
                ContactsQuery.selection, null, ContactsQuery.sortOrder);
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        onContactsLoaded(loader, (Cursor) data);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        if (loader.getId() == 1) {
        }
    }

}
