/*
 * Runs every server call the same way. A public method names the path, picks a parser for the
 * answer's result and lists its form fields as alternating name and value strings. post then calls
 * the handler's onStart on the main thread and sends the form on a pooled background thread
 * through send. It hands a Result to onSuccess or onFail, and then to onDone, on the main thread.
 * The one shared instance owns a cached thread pool, so requests run in parallel and their answers
 * can arrive in any order. Any network, JSON or cast failure becomes a failed Result with a fixed
 * message instead of an exception.
 */
package com.seltaza.igas.http.base;

import android.os.Handler;
import android.os.Looper;

import com.seltaza.igas.app.AppConfigs;
import com.seltaza.igas.entity.LoginResp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's requests to its server. Each one posts a form to AppConfigs.BASE_URL + its path off
 * the main thread; the server answers JSON {code, message, result}.
 */
public class APIHelper {
    /**
     * One instance serves the whole process; getInstance always returns it.
     */
    private static final APIHelper INSTANCE = new APIHelper();

    /**
     * A cached pool makes a new thread when none is idle, so requests made at the same time never
     * wait for one another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /** Reads a request's result out of the answer's "result" value. */
    private interface ResultParser<T> {
        T parse(Object result) throws JSONException;
    }

    private static final ResultParser<String> STRING = new ResultParser<String>() {
        @Override
        public String parse(Object result) {
            // String.valueOf turns any JSON value into text; for example, a number 123 in result
            // becomes the string 123.
            return String.valueOf(result);
        }
    };

    private static final ResultParser<LoginResp> LOGIN = new ResultParser<LoginResp>() {
        @Override
        public LoginResp parse(Object result) {
            // The cast throws ClassCastException when result is not a JSON object, and post
            // catches that and reports it as a network failure. A missing key gives null rather
            // than an empty string.
            JSONObject json = (JSONObject) result;
            return new LoginResp(json.optString("accountNo", null), json.optString("userId", null));
        }
    };

    public static APIHelper getInstance() {
        return INSTANCE;
    }

    /** 发送短信验证码; checkFlag is the SMS type (0 注册). */
    public void sendAuthCode(ReqHandler<Result<String, Object>> handler, String mobile, String checkFlag) {
        post("sendAuthCode", STRING, handler, "mobile", mobile, "checkFlag", checkFlag);
    }

    public void register(ReqHandler<Result<String, Object>> handler, String phone, String code, String password,
                         String name, String gender) {
        post("register", STRING, handler, "phone", phone, "code", code, "password", password, "name", name,
                "gender", gender);
    }

    /** Binds a phone to a WeChat profile, answering the account of that phone. */
    public void bindMobile(ReqHandler<Result<LoginResp, Object>> handler, String merchantCode, String mobile,
                           String code, String openid, String nickname, String sex, String province, String city,
                           String country, String headimgurl, String unionid, String loginType) {
        post("bindMobile", LOGIN, handler, "merchantCode", merchantCode, "mobile", mobile, "code", code,
                "openid", openid, "nickname", nickname, "sex", sex, "province", province, "city", city,
                "country", country, "headimgurl", headimgurl, "unionid", unionid, "loginType", loginType);
    }

    public void resetPassword(ReqHandler<Result<String, Object>> handler, String mobileNo, String newPwd,
                              String confirmPwd) {
        post("resetPassword", STRING, handler, "mobileNo", mobileNo, "newPwd", newPwd, "confirmPwd", confirmPwd);
    }

    /** 工单申请, answering the work order's number. */
    public void applyWorkOrder(ReqHandler<Result<String, Object>> handler, String userNo, String userName,
                               String type, String contactPerson, String contactPhone, String address,
                               String content) {
        post("workOrder/apply", STRING, handler, "userNo", userNo, "userName", userName, "type", type,
                "contactPerson", contactPerson, "contactPhone", contactPhone, "address", address,
                "content", content);
    }

    private <T> void post(final String path, final ResultParser<T> parser, final ReqHandler<Result<T, Object>> handler,
                          final String... params) {
        // onStart is scheduled before the request is queued, so callers can show a loading state.
        // When post is called on the main thread, onStart runs right away, inside this call.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Result<T, Object> result;
                try {
                    // A body that is not JSON, such as an HTML error page, makes the JSONObject
                    // constructor throw JSONException, which leads to the failure branch below.
                    JSONObject json = new JSONObject(send(path, params));
                    // A missing code becomes an empty string, which isSuccess never matches. A
                    // null or absent result skips the parser, so onSuccess can receive a Result
                    // whose getResult is null.
                    result = new Result<>(json.optString("code"), json.optString("message"),
                            json.isNull("result") ? null : parser.parse(json.get("result")));
                } catch (IOException | JSONException | ClassCastException e) {
                    // The code is left null, so isSuccess is false and the handler's onFail
                    // receives this message.
                    result = new Result<>(null, "网络异常，请稍后重试", null);
                }
                // The anonymous class below needs an effectively final copy of result.
                final Result<T, Object> answer = result;
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (answer.isSuccess()) {
                            handler.onSuccess(answer);
                        } else {
                            handler.onFail(answer);
                        }
                        // onDone runs after either branch, so cleanup such as closing a dialog
                        // belongs there.
                        handler.onDone();
                    }
                });
            }
        });
    }

    private static String send(String path, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        // params holds name and value pairs: index i is a name and i + 1 is its value. A pair
        // whose value is null is left out of the form, so the server does not see that field at
        // all.
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] == null) {
                continue;
            }
            if (form.length() > 0) {
                form.append('&');
            }
            // Only values are URL-encoded, as UTF-8. For example, the value a b&c becomes a+b%26c,
            // so a value's spaces and ampersands cannot break the form.
            form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        // The path is appended to BASE_URL as it is, so BASE_URL must end with a slash, as its
        // value does. BASE_URL is read on every call, so a change to it applies from the next
        // request on.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfigs.BASE_URL + path).openConnection();
        try {
            // The timeouts are in milliseconds: 10 s to connect and 15 s between reads. A timeout
            // throws an IOException, which ends the request as a failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request. For 4xx and 5xx answers the body is read from the
            // error stream, so a JSON error answer still reaches the parser.
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            // getErrorStream can return null when the server sent no body; that case becomes an
            // IOException and therefore a failed Result.
            if (in == null) {
                throw new IOException("HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is always decoded as UTF-8; the charset the server declares is not read.
            return body.toString("UTF-8");
        } finally {
            // disconnect runs on every path, including when an exception is thrown, and releases
            // the connection.
            connection.disconnect();
        }
    }

    private void runOnMain(Runnable task) {
        // Runs the task inline when already on the main thread and otherwise posts it to the main
        // looper, so handler callbacks always run on the main thread, in the order they were
        // posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
