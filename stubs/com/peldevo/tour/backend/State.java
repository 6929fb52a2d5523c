// Part of the stand-in for the app's backend (see BackendServer): the state it keeps in memory
// and the rules every endpoint answers by.
package com.peldevo.tour.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** Users, tokens, balances, ledgers and daily tasks; {@link #call} answers one request. */
final class State {

    static final String BUCKET = "joywalk";

    /** A refused request: its code (not 1) and message go into the envelope. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // The settings get_gold_setting hands out, which the rules below also follow.
    private static final int[] SIGN = {10, 20, 30, 40, 50, 60, 1};       // day 7 pays equity tokens
    private static final int[] STEP_STAGE = {1000, 2000, 3000, 4000, 5000, 6000};
    private static final int[] STEP_REWARD = {10, 20, 30, 40, 50, 60};
    private static final int[] TASK_REWARD = {0, 20, 100, 30, 50, 40};  // by type: sign, invite, draw, video, step
    private static final int[] CHALLENGE_STEPS = {0, 2000, 6000};
    private static final int CHALLENGE_ONE_IS_AD = 1;
    /** Entry fee of the 6000-step challenge; also what each entry adds to its pool. */
    private static final int CHALLENGE_TWO_GOLD = 500;
    /** What the house adds to the free challenge's pool for each entry. */
    private static final int CHALLENGE_ONE_POOL = 100;
    private static final int GOLD_PER_YUAN = 10000;
    private static final double[] PRICES = {0.3, 10, 30, 50};           // 0.3: newcomers, once
    private static final int DRAW_TIMES = 5;
    private static final int DRAW_GAP = 60;
    private static final int VIDEO_BUBBLE = 50;
    private static final int STEP_BUBBLE_MIN = 1000;
    private static final int PAGE = 20;
    private static final String GT_ID = "5a0c2b8e41d79f36a0c2b8e41d79f36a";

    /** One ledger line, written to JSON as it is. */
    static final class Line {
        String date;
        long created_at;
        String remark;
        int symbol;          // 1 in, 2 out
        String amount;
    }

    /** What a user did on one day. */
    static final class Day {
        int steps;
        boolean signed;
        boolean shared;
        boolean video;
        int draws;
        long lastDraw;
        final Set<Integer> tasks = new HashSet<>();     // daily-task bonuses claimed
        final Set<Integer> stages = new TreeSet<>();    // step stages claimed
        final Set<Integer> doubled = new HashSet<>();
        final Set<Integer> walk = new HashSet<>();      // walk bubbles claimed
    }

    static final class Draw {
        int id;
        User owner;
        int kind;            // 1 gold, 2 equity, 3 cash
        String nums;
        boolean paid;
    }

    static final class User {
        int id;
        String phone;
        String password;
        String name;
        String avatar = "";
        String inviteCode;
        String wx;
        String alipayId = "";
        String alipayName = "";
        User parent;
        String settled;
        long gold;
        BigDecimal rmb = BigDecimal.ZERO.setScale(2);
        BigDecimal share = BigDecimal.ZERO.setScale(4);
        final List<Line> goldLog = new ArrayList<>();
        final List<Line> rmbLog = new ArrayList<>();
        final List<Line> shareLog = new ArrayList<>();
        final List<Line> exchangeLog = new ArrayList<>();
        int signDays;
        String signDate;
        final Map<String, Day> days = new HashMap<>();
        int runs;
        double metres;
        long runSeconds;
        String track = "";
        int drawCount;
        int withdrawals;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, User> sUsers = new LinkedHashMap<>();
    private static final Map<String, User> sTokens = new HashMap<>();
    private static final Map<String, Long> sExpiry = new HashMap<>();
    private static final Map<String, String> sSms = new HashMap<>();
    private static final Set<String> sChallenges = new HashSet<>();
    private static final Map<String, Map<Integer, Boolean>> sJoins = new HashMap<>();
    private static final Map<Integer, Draw> sDraws = new HashMap<>();
    private static int sNextId = 10001;
    private static int sOffset;
    private static String sVersion = "0.10.1";
    private static boolean sForce;
    private static String sContent = "";

    private State() {
    }

    // ---- hooks ----

    static synchronized String lastSmsCode(String phone) {
        return sSms.get(phone);
    }

    static synchronized String lastTrack(String phone) {
        return user(phone).track;
    }

    static synchronized void setTodaySteps(String phone, int steps) {
        day(user(phone)).steps = steps;
    }

    static synchronized void setLatestVersion(String name, boolean force, String content) {
        sVersion = name;
        sForce = force;
        sContent = content;
    }

    static synchronized void shiftDays(int days) {
        sOffset += days;
    }

    static synchronized void setParent(String phone, String parentPhone) {
        user(phone).parent = user(parentPhone);
    }

    static synchronized void addRmb(String phone, String yuan) {
        User u = user(phone);
        u.rmb = u.rmb.add(new BigDecimal(yuan)).setScale(2, RoundingMode.DOWN);
        u.rmbLog.add(line(1, "零钱入账", new BigDecimal(yuan).setScale(2, RoundingMode.DOWN).toPlainString()));
    }

    static synchronized void addGold(String phone, int gold) {
        gold(user(phone), gold, "金币入账");
    }

    static synchronized void addShare(String phone, String amount) {
        share(user(phone), new BigDecimal(amount), "权益入账");
    }

    static byte[] apk(String name) {
        return ("joywalk " + name).getBytes(StandardCharsets.UTF_8);
    }

    // ---- requests ----

    static synchronized Object call(String name, Map<String, String> p, String token, String appVersion) {
        switch (name) {
            case "geetest_init": {
                String challenge = hex(16);
                sChallenges.add(challenge);
                return map("success", 1, "gt", GT_ID, "challenge", challenge, "new_captcha", true);
            }
            case "smscode": {
                captcha(p);
                String phone = p.get("number");
                if (phone == null || !phone.matches("\\d{11}")) {
                    throw new Refused(0, "手机号格式不正确");
                }
                if (("1".equals(p.get("type")) || "3".equals(p.get("type"))) && !sUsers.containsKey(phone)) {
                    throw new Refused(0, "该手机号未注册");
                }
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                sSms.put(phone, code);
                // No text message goes out: the code is only printed to the console and kept in
                // sSms, where lastSmsCode reads it back, whereas a real SMS send delivers it to
                // the phone.
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return map();
            }
            case "login_smscode":
                smsCode(p.get("username"), p.get("code"));
                return token(user(p.get("username")));
            case "login_password": {
                captcha(p);
                User u = sUsers.get(p.get("username"));
                if (u == null || u.password == null || !u.password.equals(p.get("password"))) {
                    throw new Refused(0, "账号或密码错误");
                }
                return token(u);
            }
            case "forget_password": {
                User u = sUsers.get(p.get("username"));
                if (u == null) {
                    throw new Refused(0, "该手机号未注册");
                }
                if (p.get("password") == null || p.get("password").isEmpty()) {
                    throw new Refused(0, "请输入密码");
                }
                smsCode(u.phone, p.get("code"));
                u.password = p.get("password");
                return map();
            }
            case "get_gold_setting":
                return map("sign", SIGN, "step_stage", STEP_STAGE, "step_reward", STEP_REWARD,
                        "day_task", map("sign", TASK_REWARD[1], "invite", TASK_REWARD[2], "draw", TASK_REWARD[3],
                                "video", TASK_REWARD[4], "step", TASK_REWARD[5]),
                        "challenge_one", map("is_ad", CHALLENGE_ONE_IS_AD, "steps", CHALLENGE_STEPS[1]),
                        "challenge_two", map("gold", CHALLENGE_TWO_GOLD, "steps", CHALLENGE_STEPS[2]));
            case "check_update":
                return map("is_update", compare(sVersion, appVersion) > 0 ? 1 : 0, "version_name", sVersion,
                        "is_force", sForce ? 1 : 0, "content", sContent,
                        "download", BackendServer.BASE + "download/joywalk-" + sVersion + ".apk");
            case "refresh_token": {
                User u = token == null ? null : sTokens.remove(token);
                if (u == null) {
                    throw new Refused(401, "请重新登录");
                }
                sExpiry.remove(token);
                return token(u);
            }
            case "ad_reward":
                return adReward(p.get("user_id"), p.get("media_extra"));
            default:
                break;
        }
        User u = signedIn(token, !"next_challenge".equals(name));
        Day d = u == null ? null : day(u);
        switch (name) {
            case "get_member_info":
                return info(u);
            case "user_logoff":
                smsCode(u.phone, p.get("code"));
                sUsers.remove(u.phone);
                sTokens.values().removeIf(x -> x == u);
                return map();
            case "logout":
                sTokens.remove(token);
                sExpiry.remove(token);
                return map();
            case "get_member_assets":
                return map("rmb_available", u.rmb.toPlainString(), "rmb_frozen", "0.00",
                        "share_available", u.share.toPlainString(), "share_frozen", "0.0000");
            case "invite_url":
                d.shared = true;
                return map("url", BackendServer.BASE + "page/invite?code=" + u.inviteCode);
            case "del_alipay":
                if (u.alipayId.isEmpty()) {
                    throw new Refused(0, "未绑定支付宝");
                }
                u.alipayId = "";
                u.alipayName = "";
                return map();
            case "del_wx":
                if (u.wx == null) {
                    throw new Refused(0, "未绑定微信");
                }
                u.wx = null;
                return map();
            case "bind_wx":
                if (empty(p.get("code"))) {
                    throw new Refused(0, "微信授权失败");
                }
                // The WeChat authorization code itself is stored as the binding. WeChat issues
                // such a code to be exchanged once for the user's identity, and this stub never
                // makes that exchange or contacts WeChat.
                u.wx = p.get("code");
                return map();
            case "bind_alipay":
                if (empty(p.get("alipay_logonid")) || empty(p.get("alipay_realname"))) {
                    throw new Refused(0, "请填写支付宝账号和姓名");
                }
                u.alipayId = p.get("alipay_logonid");
                u.alipayName = p.get("alipay_realname");
                return map();
            case "update_member_info":
                if (p.get("name") != null) {
                    if (p.get("name").isEmpty() || p.get("name").length() > 10) {
                        throw new Refused(0, "昵称为1到10个字");
                    }
                    u.name = p.get("name");
                }
                if (!empty(p.get("avatar"))) {
                    u.avatar = BackendServer.objectUrl(p.get("avatar"));
                }
                return info(u);
            case "oss_sts": {
                // These are random hex strings. Alibaba Cloud STS hands out temporary keys that
                // are tied to an account and a role and work against OSS. Only the one-hour expiry
                // and the "STS." prefix of the key id follow its response.
                String id = "STS." + hex(8);
                String secret = hex(16);
                String sts = hex(32);
                String exp = java.time.Instant.ofEpochSecond(System.currentTimeMillis() / 1000 + 3600).toString();
                return map("AccessKeyId", id, "AccessKeySecret", secret, "SecurityToken", sts, "Expiration", exp);
            }
            case "user_step_task":
                if ("2".equals(p.get("type"))) {
                    int stage = num(p.get("stage"));
                    if (stage < 1 || stage > STEP_STAGE.length || d.steps < STEP_STAGE[stage - 1]) {
                        throw new Refused(0, "步数未达标");
                    }
                    if (!d.stages.add(stage)) {
                        throw new Refused(0, "奖励已领取");
                    }
                    gold(u, STEP_REWARD[stage - 1], "步数奖励");
                    return map("status", 1, "type", 1, "reward", String.valueOf(STEP_REWARD[stage - 1]));
                } else {
                    List<Object> list = new ArrayList<>();
                    for (int s : d.stages) {
                        list.add(map("stage", s));
                    }
                    // Nothing claimed yet today: the answer carries no list.
                    return list.isEmpty() ? map() : map("list", list);
                }
            case "user_sign_task":
                return sign(u, d, "2".equals(p.get("type")));
            case "user_sign_lottery":
            case "ad_task":
                return map();
            case "user_draw_task":
                if ("2".equals(p.get("type"))) {
                    return draw(u, d);
                }
                return map("draw_times", DRAW_TIMES - d.draws, "time", d.lastDraw == 0 ? 0 : d.lastDraw + DRAW_GAP);
            case "user_get_draw":
                payDraw(u, num(p.get("draw_id")));
                return map();
            case "user_day_task":
                return map("id", u.id, "mid", u.id, "date", Integer.parseInt(date(0)), "sign_status", task(u, d, 1),
                        "invite_status", task(u, d, 2), "draw_status", task(u, d, 3), "video_status", task(u, d, 4),
                        "step_status", task(u, d, 5));
            case "get_reward_task": {
                int type = num(p.get("type"));
                if (type < 1 || type > 5 || task(u, d, type) != 1) {
                    throw new Refused(0, type >= 1 && type <= 5 && task(u, d, type) == 2 ? "奖励已领取" : "任务未完成");
                }
                d.tasks.add(type);
                gold(u, TASK_REWARD[type], "每日任务奖励");
                return map("status", 1, "reward", TASK_REWARD[type]);
            }
            case "today_steps":
                return map("steps", d.steps);
            case "walk_day_task":
                return map("friend_contribution", bubble(u, d, 1) > 0 ? 1 : 0, "friend_contribution_gold", bubble(u, d, 1),
                        "video_reward", bubble(u, d, 3) > 0 ? 1 : 0, "video_reward_gold", bubble(u, d, 3),
                        "step_reward", bubble(u, d, 2) > 0 ? 1 : 0, "step_reward_gold", bubble(u, d, 2),
                        "rand_reward", bubble(u, d, 4) > 0 ? 1 : 0, "rand_reward_gold", bubble(u, d, 4));
            case "get_walk_reward": {
                int type = num(p.get("type"));
                if (type == 3) {
                    throw new Refused(0, "请观看视频领取");
                }
                walk(u, d, type);
                return map();
            }
            case "save_run_record": {
                double metres = Double.parseDouble(p.get("mileage"));
                if (metres <= 0) {
                    throw new Refused(0, "里程无效");
                }
                u.runs++;
                u.metres += metres;
                u.runSeconds += num(p.get("duration"));
                u.track = p.get("coordinates");
                return map();
            }
            case "run_statis":
                // avg_speed: seconds per km times 60 (the app divides it by 60 and shows min:sec)
                return map("times", u.runs, "total_mileage", String.format("%.2f", u.metres / 1000),
                        "avg_duration", String.valueOf(u.runs == 0 ? 0 : u.runSeconds / u.runs),
                        "avg_speed", String.valueOf(u.metres == 0 ? 0 : Math.round(u.runSeconds * 60000 / u.metres)));
            case "current_challenge": {
                int type = type(p);
                String period = date(0);
                int finish = finishers(type, period);
                int pool = pool(type, period);
                return map("period", period, "if_join", joins(type, period).containsKey(u.id) ? 1 : 0,
                        "finish_num", String.valueOf(finish), "forecast", finish == 0 ? pool : pool / finish,
                        "total_gold", String.valueOf(pool), "if_finish", d.steps >= CHALLENGE_STEPS[type] ? 1 : 0,
                        "end_time", (int) epochOf(1));
            }
            case "next_challenge": {
                int type = type(p);
                String period = date(1);
                return map("period", period, "join_num", joins(type, period).size(), "total_gold", pool(type, period),
                        "if_sign", u != null && joins(type, period).containsKey(u.id) ? 1 : 0,
                        "start_time", String.valueOf(epochOf(1)));
            }
            case "last_challenge": {
                int type = type(p);
                String period = date(-1);
                return map("period", Integer.parseInt(period), "if_join", joins(type, period).containsKey(u.id) ? 1 : 0,
                        "status", lastReward(u, type) > 0 ? 1 : 0, "gold_reward", lastReward(u, type));
            }
            case "join_challenge": {
                int type = type(p);
                if (joins(type, date(1)).containsKey(u.id)) {
                    throw new Refused(0, "已报名");
                }
                if (type == 1 && CHALLENGE_ONE_IS_AD == 1) {
                    throw new Refused(0, "请观看视频后报名");
                }
                if (type == 2) {
                    if (u.gold < CHALLENGE_TWO_GOLD) {
                        throw new Refused(0, "金币不足");
                    }
                    gold(u, -CHALLENGE_TWO_GOLD, "报名" + CHALLENGE_STEPS[2] + "步挑战赛");
                }
                joins(type, date(1)).put(u.id, false);
                return joinInfo(type);
            }
            case "join_success":
                if (!joins(1, date(1)).containsKey(u.id)) {
                    throw new Refused(0, "报名未完成");
                }
                return joinInfo(1);
            case "ad_is_finish":
                return map("is_finish", joins(1, date(1)).containsKey(u.id) ? 1 : 0);
            case "get_reward": {
                int type = type(p);
                int reward = lastReward(u, type);
                if (reward == 0) {
                    throw new Refused(0, "没有可领取的奖励");
                }
                joins(type, date(-1)).put(u.id, true);
                gold(u, reward, "挑战赛奖励");
                return map();
            }
            case "wallet_get_withdraw_price":
                return map("new_reward", u.withdrawals == 0 ? 1 : 0, "price_list", PRICES);
            case "wallet_rmb_withdraw": {
                double amount = p.get("amount") == null ? 0 : Double.parseDouble(p.get("amount"));
                boolean listed = false;
                for (double price : PRICES) {
                    listed |= price == amount;
                }
                if (!listed) {
                    throw new Refused(0, "提现金额无效");
                }
                if (amount == PRICES[0] && u.withdrawals > 0) {
                    throw new Refused(0, "新人专享仅限一次");
                }
                if (u.alipayId.isEmpty()) {
                    throw new Refused(0, "请先绑定支付宝");
                }
                BigDecimal sum = BigDecimal.valueOf(amount).setScale(2, RoundingMode.DOWN);
                if (u.rmb.compareTo(sum) < 0) {
                    throw new Refused(0, "余额不足");
                }
                u.rmb = u.rmb.subtract(sum);
                u.rmbLog.add(line(2, "提现到支付宝", sum.toPlainString()));
                u.withdrawals++;
                // The payout is only printed. No transfer is made to the Alipay account; only the
                // balance and rmbLog change.
                System.out.println("[backend] withdrawal " + sum + " yuan to Alipay " + u.alipayId + " for " + u.phone);
                return map();
            }
            case "get_member_gold": {
                long day = 0;
                long all = 0;
                for (Line l : u.goldLog) {
                    if (l.symbol == 1) {
                        all += Long.parseLong(l.amount);
                        day += l.date.equals(date(0)) ? Long.parseLong(l.amount) : 0;
                    }
                }
                return map("gold_balance", String.valueOf(u.gold), "gold_day_total", String.valueOf(day),
                        "gold_all_total", String.valueOf(all));
            }
            case "get_member_gold_detail":
                return page(u.goldLog, p);
            case "get_gold_c_details":
                return page(u.exchangeLog, p);
            case "get_stock_details":
                return page(u.shareLog, p);
            case "wallet_rmb_details":
                return page(u.rmbLog, p);
            default:
                throw new Refused(404, "no such api: " + name);
        }
    }

    // ---- rules ----

    /**
     * The captcha answer of /geetest_init's challenge, as the Geetest stand-in gives it: validate =
     * challenge + "|ok", seccode = validate + "|sec". Each challenge is good for one answer.
     */
    private static void captcha(Map<String, String> p) {
        String c = p.get("geetest_challenge");
        String v = c + "|ok";
        if (!sChallenges.remove(c) || !v.equals(p.get("geetest_validate")) || !(v + "|sec").equals(p.get("geetest_seccode"))) {
            throw new Refused(0, "人机验证失败");
        }
    }

    private static void smsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(sSms.get(phone))) {
            throw new Refused(0, "验证码错误");
        }
        sSms.remove(phone);
    }

    private static Object token(User u) {
        String t = hex(16);
        long exp = System.currentTimeMillis() / 1000 + 7200;
        sTokens.put(t, u);
        sExpiry.put(t, exp);
        return map("access_token", t, "token_type", "bearer", "expired_at", exp);
    }

    /**
     * The user of the bearer token. Where no user is required, a missing or stale token (the app
     * keeps sending it after logout) gives null.
     */
    private static User signedIn(String token, boolean required) {
        User u = token == null ? null : sTokens.get(token);
        if (u != null && sExpiry.get(token) < System.currentTimeMillis() / 1000) {
            u = null;
        }
        if (u == null) {
            if (required) {
                throw new Refused(401, token == null ? "请先登录" : "登录已失效，请重新登录");
            }
            return null;
        }
        exchange(u);
        return u;
    }

    /** On a user's first request of a day, their gold turns into cash at GOLD_PER_YUAN per yuan. */
    private static void exchange(User u) {
        if (date(0).equals(u.settled)) {
            return;
        }
        u.settled = date(0);
        long cents = u.gold * 100 / GOLD_PER_YUAN;
        if (cents > 0) {
            String yuan = BigDecimal.valueOf(cents, 2).toPlainString();
            gold(u, -cents * GOLD_PER_YUAN / 100, "兑换零钱");
            u.exchangeLog.add(line(2, "金币兑换零钱" + yuan + "元", String.valueOf(cents * GOLD_PER_YUAN / 100)));
            u.rmb = u.rmb.add(BigDecimal.valueOf(cents, 2));
            u.rmbLog.add(line(1, "金币兑换", yuan));
        }
    }

    private static User user(String phone) {
        User u = sUsers.get(phone);
        if (u == null) {
            u = new User();
            u.id = sNextId++;
            u.phone = phone;
            u.name = "步友" + phone.substring(Math.max(0, phone.length() - 4));
            u.inviteCode = Integer.toString(u.id * 7919 + 1000000, 36).toUpperCase();
            u.settled = date(0);
            sUsers.put(phone, u);
        }
        return u;
    }

    private static Day day(User u) {
        return u.days.computeIfAbsent(date(0), k -> new Day());
    }

    private static Object info(User u) {
        return map("id", u.id, "name", u.name, "username", u.phone, "invite_code", u.inviteCode, "avatar", u.avatar,
                "bind_wx", u.wx == null ? "0" : "1", "parent_mid", u.parent == null ? 0 : u.parent.id,
                "parent", u.parent == null ? null : map("invite_code", u.parent.inviteCode),
                "alipay_logonid", u.alipayId, "alipay_realname", u.alipayName);
    }

    private static Object sign(User u, Day d, boolean doSign) {
        int days = date(0).equals(u.signDate) || date(-1).equals(u.signDate) ? u.signDays : 0;
        if (!doSign) {
            return map("days", days, "status", d.signed ? 1 : 0, "type", 1, "reward", "");
        }
        if (d.signed) {
            throw new Refused(0, "今日已签到");
        }
        d.signed = true;
        u.signDays = days + 1;
        u.signDate = date(0);
        int index = (u.signDays - 1) % SIGN.length;
        String reward;
        int type;
        if (index == SIGN.length - 1) {
            reward = share(u, BigDecimal.valueOf(SIGN[index]), "连续签到奖励");
            type = 2;
        } else {
            gold(u, SIGN[index], "签到奖励");
            reward = String.valueOf(SIGN[index]);
            type = 1;
        }
        return map("days", u.signDays, "status", 1, "type", type, "reward", reward);
    }

    /** 0 to do, 1 done and its bonus claimable, 2 bonus claimed. Types: sign, invite, draw, video, step. */
    private static int task(User u, Day d, int type) {
        if (d.tasks.contains(type)) {
            return 2;
        }
        boolean done = type == 1 ? d.signed : type == 2 ? d.shared : type == 3 ? d.draws > 0
                : type == 4 ? d.video : !d.stages.isEmpty();
        return done ? 1 : 0;
    }

    /** Gold of a walk bubble still to claim today (0 if none). Types: 1 friends, 2 steps, 3 video, 4 random. */
    private static int bubble(User u, Day d, int type) {
        if (d.walk.contains(type)) {
            return 0;
        }
        if (type == 1) {
            int friends = 0;
            for (User x : sUsers.values()) {
                friends += x.parent == u ? 1 : 0;
            }
            return 10 * friends;
        }
        if (type == 2) {
            return d.steps < STEP_BUBBLE_MIN ? 0 : Math.min(d.steps / 100, 100);
        }
        return type == 3 ? VIDEO_BUBBLE : type == 4 ? 10 + (u.id + Integer.parseInt(date(0))) % 21 : 0;
    }

    private static void walk(User u, Day d, int type) {
        int gold = bubble(u, d, type);
        if (gold == 0) {
            throw new Refused(0, "暂无可领取的奖励");
        }
        d.walk.add(type);
        gold(u, gold, "步行奖励");
    }

    private static Object draw(User u, Day d) {
        long now = System.currentTimeMillis() / 1000;
        if (d.draws >= DRAW_TIMES) {
            throw new Refused(0, "今日抽奖次数已用完");
        }
        if (d.lastDraw != 0 && now < d.lastDraw + DRAW_GAP) {
            throw new Refused(0, "请稍后再来");
        }
        d.draws++;
        d.lastDraw = now;
        Draw draw = new Draw();
        draw.id = sDraws.size() + 1;
        draw.owner = u;
        draw.kind = u.drawCount++ % 3 + 1;
        draw.nums = draw.kind == 1 ? "50" : draw.kind == 2 ? "0.1000" : "0.30";
        sDraws.put(draw.id, draw);
        return map("draw_id", draw.id, "reward", draw.kind, "reward_nums", draw.nums,
                "draw_times", DRAW_TIMES - d.draws, "time", now + DRAW_GAP);
    }

    private static void payDraw(User u, int id) {
        Draw draw = sDraws.get(id);
        if (draw == null || draw.owner != u || draw.paid) {
            throw new Refused(0, "奖励不存在或已领取");
        }
        draw.paid = true;
        if (draw.kind == 1) {
            gold(u, Integer.parseInt(draw.nums), "抽奖奖励");
        } else if (draw.kind == 2) {
            share(u, new BigDecimal(draw.nums), "抽奖奖励");
        } else {
            u.rmb = u.rmb.add(new BigDecimal(draw.nums));
            u.rmbLog.add(line(1, "抽奖红包", draw.nums));
        }
    }

    /** Credits what a watched reward video's media extra names (the ad network's server callback). */
    private static Object adReward(String userId, String extra) {
        User u = null;
        for (User x : sUsers.values()) {
            u = String.valueOf(x.id).equals(userId) ? x : u;
        }
        if (u == null || extra == null) {
            throw new Refused(0, "用户不存在");
        }
        JsonObject e = new JsonParser().parse(extra).getAsJsonObject();
        String method = str(e.get("method"));
        Day d = day(u);
        if ("challenge".equals(method)) {
            if (joins(1, date(1)).containsKey(u.id)) {
                throw new Refused(0, "已报名");
            }
            joins(1, date(1)).put(u.id, false);
        } else if ("video_task".equals(method)) {
            d.video = true;
        } else if ("walk_reward".equals(method)) {
            walk(u, d, 3);
        } else if ("step_double".equals(method)) {
            int stage = num(str(e.get("stage")));
            if (!d.stages.contains(stage) || !d.doubled.add(stage)) {
                throw new Refused(0, "不能翻倍");
            }
            gold(u, STEP_REWARD[stage - 1], "步数奖励翻倍");
        } else if ("draw".equals(method)) {
            payDraw(u, num(str(e.get("draw_id"))));
        } else {
            throw new Refused(0, "未知奖励");
        }
        return map("is_verify", true);
    }

    private static int type(Map<String, String> p) {
        int type = num(p.get("type"));
        if (type != 1 && type != 2) {
            throw new Refused(0, "挑战类型错误");
        }
        return type;
    }

    private static Map<Integer, Boolean> joins(int type, String period) {
        return sJoins.computeIfAbsent(type + ":" + period, k -> new LinkedHashMap<>());
    }

    private static int steps(int userId, String date) {
        for (User x : sUsers.values()) {
            if (x.id == userId) {
                Day d = x.days.get(date);
                return d == null ? 0 : d.steps;
            }
        }
        return 0;
    }

    private static int finishers(int type, String period) {
        int n = 0;
        for (int id : joins(type, period).keySet()) {
            n += steps(id, period) >= CHALLENGE_STEPS[type] ? 1 : 0;
        }
        return n;
    }

    private static int pool(int type, String period) {
        return joins(type, period).size() * (type == 1 ? CHALLENGE_ONE_POOL : CHALLENGE_TWO_GOLD);
    }

    /** Yesterday's challenge reward the user can still claim (0 if none). */
    private static int lastReward(User u, int type) {
        String period = date(-1);
        Boolean claimed = joins(type, period).get(u.id);
        if (claimed == null || claimed || steps(u.id, period) < CHALLENGE_STEPS[type]) {
            return 0;
        }
        return pool(type, period) / finishers(type, period);
    }

    private static Object joinInfo(int type) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("M月d日");
        LocalDate today = LocalDate.now().plusDays(sOffset);
        return map("period", date(1), "steps", CHALLENGE_STEPS[type], "join_date", today.format(f),
                "match_date", today.plusDays(1).format(f), "settle_date", today.plusDays(1).format(f));
    }

    // ---- balances and ledgers ----

    private static void gold(User u, long amount, String remark) {
        u.gold += amount;
        u.goldLog.add(line(amount < 0 ? 2 : 1, remark, String.valueOf(Math.abs(amount))));
    }

    private static String share(User u, BigDecimal amount, String remark) {
        String s = amount.setScale(4, RoundingMode.DOWN).toPlainString();
        u.share = u.share.add(amount).setScale(4, RoundingMode.DOWN);
        u.shareLog.add(line(1, remark, s));
        return s;
    }

    private static Line line(int symbol, String remark, String amount) {
        Line l = new Line();
        l.date = date(0);
        l.created_at = now();
        l.remark = remark;
        l.symbol = symbol;
        l.amount = amount;
        return l;
    }

    /** Newest first, PAGE lines a page, pages from 1. */
    private static Object page(List<Line> log, Map<String, String> p) {
        List<Line> lines = new ArrayList<>(log);
        Collections.reverse(lines);
        int from = Math.min(lines.size(), (Math.max(1, num(p.get("page") == null ? "1" : p.get("page"))) - 1) * PAGE);
        return map("list", lines.subList(from, Math.min(lines.size(), from + PAGE)));
    }

    // ---- helpers ----

    /** Epoch seconds on the server's calendar (real time moved by shiftDays). */
    private static long now() {
        return System.currentTimeMillis() / 1000 + sOffset * 86400L;
    }

    /** yyyyMMdd of today plus the given days, on the server's calendar. */
    private static String date(int plus) {
        return LocalDate.now().plusDays(sOffset + plus).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** Epoch seconds of the start of today plus the given days, on the device's clock. */
    private static long epochOf(int plus) {
        return LocalDate.now().plusDays(plus).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
