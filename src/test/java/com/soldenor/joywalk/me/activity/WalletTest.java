/*
 * Checks the three wallet screens against balances seeded through BackendServer: coins
 * (MyCoinActivity with its income and exchange fragments), change (MyChangeActivity and its month
 * list) and equity (MyStockActivity). A page holds 20 entries, so tests seed 20 or 21 to get one
 * full page, then a second page through startLoadMore and a return to the first page through
 * startRefresh. Three tests make one request fail inside TestSession.offline and then check that
 * the same page is asked for again. The texts and amounts helpers flatten a list's TextViews and
 * keep only the signed amounts that the tests count.
 */
package com.soldenor.joywalk.me.activity;

import static com.soldenor.joywalk.TestSession.binding;
import static com.soldenor.joywalk.TestSession.idle;
import static com.soldenor.joywalk.TestSession.started;
import static com.soldenor.joywalk.TestSession.waitFor;
import static com.soldenor.joywalk.TestSession.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevo.tour.api.RetrofitManager;
import com.peldevo.tour.backend.BackendServer;
import com.soldenor.joywalk.TestSession;
import com.soldenor.joywalk.me.databinding.ActivityMyChangeBinding;
import com.soldenor.joywalk.me.databinding.ActivityMyChangeDetailsBinding;
import com.soldenor.joywalk.me.databinding.ActivityMyCoinBinding;
import com.soldenor.joywalk.me.databinding.ActivityMyStockBinding;
import com.soldenor.joywalk.me.databinding.FragmentConversionDetailsBinding;
import com.soldenor.joywalk.me.databinding.FragmentIncomeExpenditureBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** My coins (with its two detail tabs), my change (with its month list) and my equity. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void myCoinsShowTotalsDetailPagesAndExchanges() {
        String phone = "13904000101";
        TestSession.logIn(phone);
        // 10000 plus twenty 5-coin entries gives 10100 coins across 21 income entries.
        BackendServer.addGold(phone, 10000);
        for (int i = 0; i < 20; i++) {
            BackendServer.addGold(phone, 5);
        }
        // the server turns the gold into cash on the user's first request of a day
        BackendServer.shiftDays(1);
        try {
            RetrofitManager.getInstance().getPassService().get_member_gold().blockingFirst();
        } finally {
            BackendServer.shiftDays(-1);
        }
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        ActivityMyCoinBinding b = binding(activity);
        // Both totals show the 10100 coins seeded before the conversion.
        waitFor(() -> "10100".contentEquals(b.mtvGoldAllTotal.getText()));
        assertEquals("10100", b.mtvGoldDayTotal.getText().toString());

        FragmentIncomeExpenditureBinding income = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("IncomeExpenditure").getView());
        // The first page holds 20 of the 22 entries: the 21 income entries plus the -10100
        // conversion, which is dated tomorrow and so comes first.
        waitFor(() -> amounts(income.mrvIncomeExpenditure).size() == 20);
        assertTrue(texts(income.mrvIncomeExpenditure).contains(LocalDate.now().plusDays(1).toString()));
        // The conversion's negative amount is drawn in #FA5858.
        assertEquals(Color.parseColor("#FA5858"), withText(income.mrvIncomeExpenditure, "-10100").getCurrentTextColor());
        income.mdrlIncomeExpenditure.startLoadMore();
        waitFor(() -> amounts(income.mrvIncomeExpenditure).size() == 22);
        // The second page brings in the last two entries, and with them today's date.
        assertTrue(texts(income.mrvIncomeExpenditure).contains(LocalDate.now().toString()));
        BackendServer.addGold(phone, 7);
        income.mdrlIncomeExpenditure.startRefresh();
        // Refresh reloads from the first page, so the new +7 entry comes first. The adapter then
        // holds 2 items while 20 amounts show, so each item groups several entries.
        waitFor(() -> amounts(income.mrvIncomeExpenditure).get(0).equals("+7"));
        assertEquals(2, income.mrvIncomeExpenditure.getAdapter().getItemCount());

        b.mtvConversionDetails.performClick();
        idle();
        // The exchange fragment is looked up by tag only after the tab click and idle have let the
        // switch run.
        FragmentConversionDetailsBinding exchange = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("ConversionDetails").getView());
        // Only the single conversion appears here, and a refresh keeps it at one.
        waitFor(() -> amounts(exchange.mrvConversionDetails).size() == 1);
        assertEquals(Color.parseColor("#FA5858"), withText(exchange.mrvConversionDetails, "-10100").getCurrentTextColor());
        exchange.mdrlConversionDetails.startRefresh();
        waitFor(() -> amounts(exchange.mrvConversionDetails).size() == 1);
    }

    @Test
    public void myChangeShowsTheBalanceAndOpensWithdrawAndDetails() {
        String phone = "13904000102";
        TestSession.logIn(phone);
        for (int i = 0; i < 21; i++) {
            BackendServer.addRmb(phone, "1.5");
        }
        MyChangeActivity activity = Robolectric.buildActivity(MyChangeActivity.class).setup().get();
        ActivityMyChangeBinding b = binding(activity);
        // Twenty-one 1.5 credits total 31.50, shown with two decimals.
        waitFor(() -> "31.50".contentEquals(b.mtvMyChange.getText()));
        b.mtvWithdrawNow.performClick();
        // The withdraw button opens WithdrawActivity, and the title bar's third child opens the
        // details.
        started(WithdrawActivity.class);
        b.titleBar.getChildAt(2).performClick();
        started(MyChangeDetailsActivity.class);

        ActivityMyChangeDetailsBinding d = binding(Robolectric.buildActivity(MyChangeDetailsActivity.class).setup().get());
        waitFor(() -> amounts(d.mrvMyChangeDetails).size() == 20);
        // Entries sit under a month heading in the form yyyy年MM月 and carry the label 零钱入账.
        assertTrue(texts(d.mrvMyChangeDetails).contains(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月"))));
        assertTrue(texts(d.mrvMyChangeDetails).contains("零钱入账"));
        d.mdrlMyChangeDetails.startLoadMore();
        // 21 entries means 20 on the first page and 1 on the second, and a refresh goes back to
        // 20.
        waitFor(() -> amounts(d.mrvMyChangeDetails).size() == 21);
        d.mdrlMyChangeDetails.startRefresh();
        waitFor(() -> amounts(d.mrvMyChangeDetails).size() == 20);
    }

    @Test
    public void aFailedRefreshKeepsTheMonthWholeForTheNextPage() {
        ActivityMyChangeDetailsBinding d = changeDetails("13904000104");
        // The refresh fails offline, yet the month list must stay whole, so the next load more
        // adds exactly the 21st entry, neither repeated nor skipped.
        TestSession.offline(() -> {
            d.mdrlMyChangeDetails.startRefresh();
            idle();
        });
        d.mdrlMyChangeDetails.startLoadMore();
        waitFor(() -> amounts(d.mrvMyChangeDetails).size() == 21);
    }

    @Test
    public void aFailedChangePageIsAskedForAgain() {
        ActivityMyChangeDetailsBinding d = changeDetails("13904000105");
        // A failed load more must not move the page on, so the next one asks for the same second
        // page and the list reaches 21.
        TestSession.offline(() -> {
            d.mdrlMyChangeDetails.startLoadMore();
            idle();
        });
        d.mdrlMyChangeDetails.startLoadMore();
        waitFor(() -> amounts(d.mrvMyChangeDetails).size() == 21);
    }

    @Test
    public void aFailedCoinPageIsAskedForAgain() {
        String phone = "13904000106";
        TestSession.logIn(phone);
        for (int i = 0; i < 21; i++) {
            BackendServer.addGold(phone, 5);
        }
        MyCoinActivity activity = Robolectric.buildActivity(MyCoinActivity.class).setup().get();
        FragmentIncomeExpenditureBinding income = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentByTag("IncomeExpenditure").getView());
        waitFor(() -> amounts(income.mrvIncomeExpenditure).size() == 20);
        // The same rule holds for the coin income list: the failed second page is requested again
        // and brings the list to 21.
        TestSession.offline(() -> {
            income.mdrlIncomeExpenditure.startLoadMore();
            idle();
        });
        income.mdrlIncomeExpenditure.startLoadMore();
        waitFor(() -> amounts(income.mrvIncomeExpenditure).size() == 21);
    }

    @Test
    public void myEquityShowsBalancesAndDetailPages() {
        String phone = "13904000103";
        TestSession.logIn(phone);
        for (int i = 0; i < 21; i++) {
            BackendServer.addShare(phone, "0.12345");
        }
        ActivityMyStockBinding b = binding(Robolectric.buildActivity(MyStockActivity.class).setup().get());
        // Each 0.12345 is shown cut to four decimals as 0.1234, and the day total matches 21 ×
        // 0.1234 = 2.5914, not 2.59245. The overall total stays 0.0000.
        waitFor(() -> "2.5914".contentEquals(b.mtvStockDayTotal.getText()));
        assertEquals("0.0000", b.mtvStockAllTotal.getText().toString());
        waitFor(() -> amounts(b.mrvMyStockDetails).size() == 20);
        assertEquals("+0.1234", amounts(b.mrvMyStockDetails).get(0));
        b.mdrlMyStockDetails.startLoadMore();
        waitFor(() -> amounts(b.mrvMyStockDetails).size() == 21);
        b.mdrlMyStockDetails.startRefresh();
        waitFor(() -> amounts(b.mrvMyStockDetails).size() == 20);
    }

    /** Opens my change's month list for a user with 21 entries (a page is 20) and waits for the first page. */
    private static ActivityMyChangeDetailsBinding changeDetails(String phone) {
        TestSession.logIn(phone);
        for (int i = 0; i < 21; i++) {
            BackendServer.addRmb(phone, "1.5");
        }
        ActivityMyChangeDetailsBinding d = binding(Robolectric.buildActivity(MyChangeDetailsActivity.class).setup().get());
        waitFor(() -> amounts(d.mrvMyChangeDetails).size() == 20);
        return d;
    }

    /** Texts of all TextViews under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Buttons and EditTexts count as TextViews. A view that is neither a TextView nor a
        // ViewGroup adds nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The signed amounts the list shows. */
    private static List<String> amounts(View list) {
        List<String> out = new ArrayList<>();
        for (String t : texts(list)) {
            // Only a leading + or - followed by digits and dots matches, so "+7", "-10100" and
            // "+0.1234" are kept, while dates and labels, which start with a digit or a letter,
            // are not.
            if (t.matches("[+-][0-9.]+")) {
                out.add(t);
            }
        }
        return out;
    }
}
