/*
 * Shows one month of sign-in history on a CustomCalendar, with totals and streak markers. initData
 * requests records for the current month, and showSigninRecords fills the counters, lights markers
 * by the current streak, and passes the signed days to the calendar. The month-navigation
 * callbacks move the view and, after a 500 ms delay on a worker thread, move calendar and request
 * that month back on the UI thread. canNavigate blocks further navigation until the response
 * arrives.
 */
package com.pelvetro.driver.presentation.ui.subject;

import android.view.View;
import android.widget.TextView;

import com.lannedor.wuliu.mobile.front.dto.member.signin.SearchSigninRedordRespDto;
import com.pelvetro.driver.R;
import com.pelvetro.driver.base.PresenterActivity;
import com.pelvetro.driver.presenter2.SigninRecordPresenter;
import com.pelvetro.driver.util.CommonUtils;
import com.pelvetro.driver.view.SigninRecordCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignInCalendarAct extends PresenterActivity<SigninRecordPresenter> implements SigninRecordCallback {

    /**
     * The month grid view. It receives the month title and signed days in showSigninRecords and is
     * shifted by moveMonth during navigation.
     */
    private CustomCalendar calendarView;
    TextView signinTotalText;//签到总数显示
    TextView longestSignText;//最长签到天数显示

    /**
     * The five markers are lit cumulatively by showSigninRecords from the current streak.
     */
    TextView dayOneView;//签到的天数小于5天
    TextView dayTwoView;//签到的天数为大于5天的，小于10天
    TextView dayThreeView;//签到的天数为大于10天的，小于20天
    TextView dayFourView;//签到的天数为大于20天的，小于30天
    TextView dayFiveView;//签到的天数为为30天

    //已签到的日期
    List<SignDay> signDays;
    //当前的日历
    Calendar calendar;
    //今天的日历
    Calendar todayCalendar;
    /**
     * Cleared when a month change starts and set again in showSigninRecords. A second swipe before
     * the response arrives is therefore ignored.
     */
    boolean canNavigate = true;


    @Override
    public void showSigninRecords(SearchSigninRedordRespDto responseDto) {
        // A null total or longest streak is shown as 0. The number inside the sentence is
        // highlighted in bg_blue.
        if (responseDto.getRetBodyDto().getAmassDays() != null) {
            CommonUtils.highlightText(signinTotalText, "签到天数 " + responseDto.getRetBodyDto().getAmassDays() + " 天",
                    String.valueOf(responseDto.getRetBodyDto().getAmassDays()), getResources().getColor(R.color.bg_blue));
        } else {
            CommonUtils.highlightText(signinTotalText, "签到天数 0 天",
                    "0", getResources().getColor(R.color.bg_blue));
        }
        if (responseDto.getRetBodyDto().getMaxSeries() != null) {
            CommonUtils.highlightText(longestSignText, "最长连续签到 " + responseDto.getRetBodyDto().getMaxSeries() + " 天",
                    String.valueOf(responseDto.getRetBodyDto().getMaxSeries()), getResources().getColor(R.color.bg_blue));
        } else {
            CommonUtils.highlightText(longestSignText, "最长连续签到 0 天 ",
                    "0", getResources().getColor(R.color.bg_blue));
        }

        // A null or zero streak skips all marker changes.
        if (responseDto.getRetBodyDto().getCurrDays() != null && responseDto.getRetBodyDto().getCurrDays() != 0) {
            //按当前的签到天数点亮对应标记
            int currDayModFive = responseDto.getRetBodyDto().getCurrDays() % 30;
            // Works on the streak modulo 30. A remainder of 0 (30, 60 and so on) lights all five
            // markers, 1 to 4 lights one, 5 to 9 lights two, 10 to 19 lights three and 20 to 29
            // lights four. For example, a streak of 35 leaves 5 and lights two.
            if (currDayModFive == 0) {
                dayOneView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayTwoView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayThreeView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayFourView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayFiveView.setBackgroundResource(R.drawable.img_bg_blue_circle);
            } else if (currDayModFive >= 1 && currDayModFive < 5) {
                dayOneView.setBackgroundResource(R.drawable.img_bg_blue_circle);
            } else if (currDayModFive >= 5 && currDayModFive < 10) {
                dayOneView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayTwoView.setBackgroundResource(R.drawable.img_bg_blue_circle);
            } else if (currDayModFive >= 10 && currDayModFive < 20) {
                dayOneView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayTwoView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayThreeView.setBackgroundResource(R.drawable.img_bg_blue_circle);
            } else if (currDayModFive >= 20 && currDayModFive < 30) {
                dayOneView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayTwoView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayThreeView.setBackgroundResource(R.drawable.img_bg_blue_circle);
                dayFourView.setBackgroundResource(R.drawable.img_bg_blue_circle);
            }
        }
        // The same list is cleared and refilled on each response, so only the latest month's days
        // are passed on.
        signDays.clear();
        if( responseDto.getRetBodyDto().getList()!=null && responseDto.getRetBodyDto().getList().isEmpty()==false){
            for(int i=0;i<responseDto.getRetBodyDto().getList().size();i++){
                String str = responseDto.getRetBodyDto().getList().get(i);
                String times[]= str.split("-");
                // Each entry must have at least three "-"-separated parts, and the third must
                // parse as an integer, which becomes the day of the month. Otherwise the loop
                // throws.
                SignDay day = new SignDay(Integer.valueOf(times[2]));
                signDays.add(day);
            }
        }
        // The title is built from calendar, which the navigation callbacks have already moved to
        // the requested month.
        calendarView.setCalendarData(calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月", signDays);

        canNavigate = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signin_calendar;
    }

    @Override
    protected Class<SigninRecordPresenter> getPresenterClass() {
        return SigninRecordPresenter.class;
    }

    /**
     * calendar tracks the month being viewed, while todayCalendar stays fixed at launch time as
     * the upper limit for onNextMonth.
     */
    @Override
    public void initData() {
        signDays = new ArrayList<>();
        calendar = Calendar.getInstance();
        todayCalendar = Calendar.getInstance();
        calendar.setTime(new Date());
        todayCalendar.setTime(new Date());
        // The request key is the year followed by the unpadded month, so month 3 adds "3" and
        // month 11 adds "11".
        presenter.loadSigninRecord(String.valueOf(calendar.get(Calendar.YEAR))+ String.valueOf(calendar.get(Calendar.MONTH)+1));
    }

    @Override
    public void initView() {
        setTitleBar(txtTitle, "签到日历", null);
        calendarView = (CustomCalendar) this.findViewById(R.id.cal);
        signinTotalText = (TextView) findViewById(R.id.textSigninTotle);//总的签到次数显示
        longestSignText = (TextView) findViewById(R.id.textLongestSignIn);//最长的签到天数显示

        dayOneView = (TextView) findViewById(R.id.textOne);
        dayTwoView = (TextView) findViewById(R.id.textTwo);
        dayThreeView = (TextView) findViewById(R.id.textThree);
        dayFourView = (TextView) findViewById(R.id.textFour);
        dayFiveView = (TextView) findViewById(R.id.textFive);

        // The view moves first, and the data request follows after a 500 ms sleep on a worker
        // thread. runOnUiThread brings calendar and presenter work back to the main thread.
        calendarView.setOnClickListener(new CustomCalendar.CalendarListener() {
            @Override
            public void onPreviousMonth() {
                if (canNavigate) {
                    canNavigate = false;
                    // The grid is shifted immediately, but calendar is only decremented when the
                    // delayed request runs.
                    calendarView.moveMonth(-1);
                    new Thread() {
                        public void run() {
                            try {
                                sleep(500);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        calendar.add(Calendar.MONTH, -1);
                                        presenter.loadSigninRecord(String.valueOf(calendar.get(Calendar.YEAR)) + String.valueOf(calendar.get(Calendar.MONTH)+1));
                                    }
                                });
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                }
            }

            @Override
            public void onNextMonth() {
                if (canNavigate) {
                    canNavigate = false;
                    // calendar is advanced before the check, so the comparison uses the target
                    // month.
                    calendar.add(Calendar.MONTH, +1);
                    // The comparison uses full instants, so a step past the launch moment is
                    // undone and navigation is re-enabled without a request.
                    if (calendar.after(todayCalendar)) {
                        calendar.add(Calendar.MONTH, -1);
                        canNavigate = true;
                    } else {
                        calendarView.moveMonth(+1);
                        new Thread() {
                            public void run() {
                                try {
                                    sleep(500);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            presenter.loadSigninRecord(String.valueOf(calendar.get(Calendar.YEAR)) + String.valueOf(calendar.get(Calendar.MONTH)+1));
                                        }
                                    });
                                } catch (Exception e) {
                                }
                            }
                        }.start();
                    }
                }
            }

            @Override
            public void onDateClick(String day, Date date) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Holds one signed day of the month, parsed from the response list.
     */
    class SignDay {
        int dayNumber;

        public SignDay(int dayNumber) {
            this.dayNumber = dayNumber;
        }
    }

}
