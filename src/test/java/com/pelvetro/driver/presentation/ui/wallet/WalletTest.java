/*
 * Walks the wallet flows of a logged-in driver against a backend started before each test:
 * setting, checking, changing and resetting the pay password, binding a card, withdrawing and
 * reading the balance log. Password entry goes through type, which writes all the digits into one
 * child of a GridPasswordView. Results between the card screens are handed back by hand with
 * receiveResult, from the innermost screen outwards. The balance screen is built from an
 * ActivityController so the test can stop it and then restart it, which makes it show the new
 * balance.
 */
package com.pelvetro.driver.presentation.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lannedor.wuliu.mobile.front.dto.balance.QueryBalanceLogResponseBodyDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The wallet: pay password, bank cards, withdrawals and the balance log, from Me. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /** An approved driver of the stand-in with an empty balance, a bound card and no pay password. */
    private static final String EMPTY_WALLET_DRIVER = "13800000010";

    @Before
    public void startBackend() {
        // A fresh backend per test keeps the balance, cards and pay password as seeded.
        Screens.backend();
    }

    @Test
    public void setPayPasswordBindACardWithdrawAndSeeTheRecord() {
        Screens.login();
        HomeAct home = Screens.openMe();
        TextView auth = home.findViewById(R.id.txt_auth_states);
        // The profile loads asynchronously, so the test waits for the approved state before
        // opening the wallet.
        Screens.waitFor(() -> home.getString(R.string.txt_OktoAuth).equals(auth.getText().toString()));

        // No pay password yet: the wallet asks for one first.
        home.findViewById(R.id.relative_my_wallet).performClick();
        // Without a pay password the wallet first shows a dialog. The wait checks for its confirm
        // button before confirming.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_certain) != null);
        Screens.confirm();
        SetPayPassWordActivity set = Screens.next(SetPayPassWordActivity.class);
        type(set.findViewById(R.id.gridview_password), "135790");
        // The screen switches to the re-entry prompt after a delay, so idling 1200 ms lets that
        // happen before the second entry.
        Screens.idle(1200);
        assertEquals("请再次输入密码", ((TextView) set.findViewById(R.id.txt_hint)).getText().toString());
        type(set.findViewById(R.id.gridview_password), "135790");
        Screens.waitFor(set::isFinishing);

        // Idles again so the setting flow settles before the wallet is opened, this time straight
        // to its screen.
        Screens.idle(1200);
        home.findViewById(R.id.relative_my_wallet).performClick();
        MyWalletActivity wallet = Screens.started(MyWalletActivity.class);
        // The seeded balance is 500.00.
        assertEquals("500.00", ((TextView) wallet.findViewById(R.id.text_balance)).getText().toString());

        // Bind a card: the pay password is checked, then the card number is sent.
        wallet.findViewById(R.id.txt_bank_card).performClick();
        BankCardActivity cards = Screens.next(BankCardActivity.class);
        ListView cardList = cards.findViewById(R.id.listView);
        // The seeded driver starts with one bound card.
        Screens.waitFor(() -> cardList.getAdapter().getCount() == 1);
        cards.findViewById(R.id.img_add).performClick();
        CheckPassWordActivity check = Screens.next(CheckPassWordActivity.class);
        // A correct pay password moves straight on to the bind screen.
        type(check.findViewById(R.id.gridview_password), "135790");
        BindCardActivity bind = Screens.started(BindCardActivity.class);
        bind.findViewById(R.id.txt_support_bank_card).performClick();
        GridView banks = Screens.next(SupportBankCardActivity.class).findViewById(R.id.grid_bank_card);
        assertEquals("中国工商银行", banks.getAdapter().getItem(0));
        ((EditText) bind.findViewById(R.id.edit_card)).setText("6228 4800 1234 5678");
        bind.findViewById(R.id.btn_complete).performClick();
        Screens.waitFor(bind::isFinishing);
        // The results go back in order with code 200: from bind to the password check, which
        // finishes, then from the check to the card list, which reloads to two cards.
        shadowOf(check).receiveResult(bind.getIntent(), 200, null);
        assertTrue(check.isFinishing());
        shadowOf(cards).receiveResult(check.getIntent(), 200, null);
        Screens.waitFor(() -> cardList.getAdapter().getCount() == 2);

        // A wrong pay password deletes no card.
        cardList.performItemClick(null, 0, 0);
        Screens.next(BankCardDetailActivity.class).findViewById(R.id.btn_delete).performClick();
        CheckPassWordActivity delete = Screens.next(CheckPassWordActivity.class);
        // A wrong password shows an error toast and leaves the check screen open, so no card is
        // deleted.
        type(delete.findViewById(R.id.gridview_password), "000000");
        Screens.waitFor(() -> "支付密码错误".equals(Screens.toast()));
        assertFalse(delete.isFinishing());

        // Withdraw from the balance screen, which opens on the new card, to the seeded one.
        wallet.findViewById(R.id.relative_account_balance).performClick();
        // The balance screen is built from the intent the wallet started, through a controller, so
        // its lifecycle can be stopped and restarted later.
        ActivityController<BlanceActivity> balanceScreen = Robolectric.buildActivity(BlanceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        BlanceActivity balance = balanceScreen.get();
        TextView money = balance.findViewById(R.id.txt_money);
        assertEquals("500.00", money.getText().toString());
        balance.findViewById(R.id.txt_cash_rule).performClick();
        // The cash-rule link opens a web screen whose "url" extra ends with the cash-rule path.
        assertTrue(shadowOf(balance).getNextStartedActivity().getStringExtra("url").endsWith("/app/cashRule"));
        balance.findViewById(R.id.btn_withdrawCash).performClick();
        // Pausing and stopping the balance screen mimics leaving it for the withdrawal screen, and
        // restart below mimics coming back.
        balanceScreen.pause().stop();
        WithdrawalsActivity withdraw = Screens.next(WithdrawalsActivity.class);
        TextView cardNumber = withdraw.findViewById(R.id.txt_bank_card);
        Screens.waitFor(() -> "尾号5678".equals(cardNumber.getText().toString()));
        assertEquals("中国农业银行", ((TextView) withdraw.findViewById(R.id.txt_bank_name)).getText().toString());
        withdraw.findViewById(R.id.relative_bank).performClick();
        // The intent is peeked so it can be the request that the selection result answers.
        Intent toSelect = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SelectBankCardActivity select = Screens.next(SelectBankCardActivity.class);
        ListView choices = select.findViewById(R.id.listView);
        // Choosing the list's second entry switches the card shown on the withdrawal screen.
        choices.performItemClick(null, 1, 1);
        shadowOf(withdraw).receiveResult(toSelect, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("1234", cardNumber.getText().toString());
        ((EditText) withdraw.findViewById(R.id.edit_amount)).setText("86.45");
        withdraw.findViewById(R.id.btn_withdrawals).performClick();
        // Withdrawing asks for the pay password in a dialog. findGrid locates its password cells.
        type(findGrid(ShadowDialog.getLatestDialog()), "135790");
        WithDrawalsDetailAct detail = Screens.started(WithDrawalsDetailAct.class);
        assertEquals(detail.getString(R.string.text_cash_withdrawal_amount) + "86.45元",
                ((TextView) detail.findViewById(R.id.txt_cash_withdrawal_amount)).getText().toString());
        assertEquals("中国工商银行", ((TextView) detail.findViewById(R.id.txt_bank_name)).getText().toString());
        detail.findViewById(R.id.btn_complete).performClick();
        balanceScreen.restart();
        // Restarting reloads the balance: 500.00 − 86.45 = 413.55.
        assertEquals("413.55", money.getText().toString());

        // More than the balance is refused, with the server's message.
        balance.findViewById(R.id.btn_withdrawCash).performClick();
        WithdrawalsActivity tooMuch = Screens.next(WithdrawalsActivity.class);
        Screens.waitFor(() -> "尾号5678".equals(((TextView) tooMuch.findViewById(R.id.txt_bank_card)).getText().toString()));
        ((EditText) tooMuch.findViewById(R.id.edit_amount)).setText("800");
        tooMuch.findViewById(R.id.btn_withdrawals).performClick();
        type(findGrid(ShadowDialog.getLatestDialog()), "135790");
        Screens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_tip_content) != null);
        // 800 exceeds the 413.55 left, so the dialog shows the server's message with that balance,
        // and no detail screen starts.
        assertEquals("提现金额超出可用余额413.55元",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_tip_content)).getText().toString());
        assertNull(shadowOf(tooMuch).getNextStartedActivity());

        // The withdrawal heads the balance log, with its time, card and amount.
        wallet.findViewById(R.id.txt_transaction_record).performClick();
        TradingRecordActivity records = Screens.next(TradingRecordActivity.class);
        View log = records.findViewById(R.id.listview_tradingrecord);
        // The log holds three entries, and the newest withdrawal comes first.
        Screens.waitFor(() -> Screens.items(log).size() == 3);
        QueryBalanceLogResponseBodyDto latest = (QueryBalanceLogResponseBodyDto) Screens.items(log).get(0);
        assertEquals("提现到中国工商银行(尾号1234)", latest.getMessage());
        assertEquals("86.45", latest.getFee());
        // The entry's time starts with today's date in year-month-day form followed by a space.
        assertTrue(latest.getDateTime().startsWith(new SimpleDateFormat("yyyy-MM-dd ").format(new Date())));

        // Change the pay password, then reset it with the driver's name and ID number.
        wallet.findViewById(R.id.txt_pay_manager).performClick();
        PassSettingActivity settings = Screens.next(PassSettingActivity.class);
        settings.findViewById(R.id.relative_modify_pass).performClick();
        ChangePayPassWordActivity change = Screens.next(ChangePayPassWordActivity.class);
        TextView hint = change.findViewById(R.id.txt_hint);
        type(change.findViewById(R.id.gridview_password), "135790");
        // The old password is checked first. The new one is then entered twice, with an idle so
        // the re-entry prompt appears between the entries.
        Screens.waitFor(() -> "请输入新密码".equals(hint.getText().toString()));
        type(change.findViewById(R.id.gridview_password), "246810");
        Screens.idle(1200);
        type(change.findViewById(R.id.gridview_password), "246810");
        Screens.waitFor(change::isFinishing);
        settings.findViewById(R.id.relative_forget_pass).performClick();
        PayForgetPassAct forget = Screens.next(PayForgetPassAct.class);
        ((EditText) forget.findViewById(R.id.et_print_name)).setText("王师傅");
        ((EditText) forget.findViewById(R.id.et_print_auth_num)).setText("110101198001010011");
        // A matching name and ID number lead to the set-password screen, where the new password is
        // entered twice.
        forget.findViewById(R.id.btn_next_enter).performClick();
        SetPayPassWordActivity reset = Screens.started(SetPayPassWordActivity.class);
        type(reset.findViewById(R.id.gridview_password), "112233");
        Screens.idle(1200);
        type(reset.findViewById(R.id.gridview_password), "112233");
        Screens.waitFor(() -> "支付密码重置成功！".equals(Screens.toast()));
    }

    @Test
    public void resettingThePayPasswordWithAnotherIdNumberIsRefused() {
        // Logs in as the driver with an empty wallet, whose authenticated identity does not match
        // the ID number entered.
        Screens.login(EMPTY_WALLET_DRIVER);
        PayForgetPassAct forget = Robolectric.buildActivity(PayForgetPassAct.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_print_name)).setText("赵师傅");
        ((EditText) forget.findViewById(R.id.et_print_auth_num)).setText("110101198001010011");
        forget.findViewById(R.id.btn_next_enter).performClick();
        Screens.waitFor(() -> Screens.toast() != null);
        assertEquals("身份证号与认证信息不符", Screens.toast());
        // The refusal is a toast only, and no next screen is started.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void anEmptyCardNumberIsNotSent() {
        Screens.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindCardActivity.class);
        BindCardActivity bind = Robolectric.buildActivity(BindCardActivity.class, intent).setup().get();
        EditText number = bind.findViewById(R.id.edit_card);
        // Typing and then clearing the number makes the field go through a change, after which the
        // button ends disabled.
        number.setText("6228");
        number.setText("");
        assertFalse(bind.findViewById(R.id.btn_complete).isEnabled());
        bind.findViewById(R.id.btn_complete).performClick();
        // Waits a second after the click: no toast and no finish show that nothing was sent.
        Screens.idle(1000);
        assertNull(Screens.toast());
        assertFalse(bind.isFinishing());
    }

    /** Types the digits into the password cells, as the keyboard does. */
    private static void type(GridPasswordView cells, String digits) {
        ((EditText) cells.getChildAt(1)).setText(digits);
    }

    /** The password cells of the withdrawal's dialog. */
    private static GridPasswordView findGrid(Dialog dialog) {
        // Searches the dialog's whole view tree, since the password cells sit inside its layout.
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first GridPasswordView found, checking children in index
     * order, or null if the tree has none.
     */
    private static GridPasswordView find(View view) {
        if (view instanceof GridPasswordView) {
            return (GridPasswordView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridPasswordView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
