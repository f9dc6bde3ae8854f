/*
 * Account endpoints of the backend stand-in (see StubServer): LoginApiService of the login module
 * (SMS codes, code, password and WeChat login, phone binding, password change, cancellation,
 * logout) and the push registration it shares with main.
 */
package stub.server;

import com.google.gson.JsonObject;

import stub.server.StubServer.Reply;
import stub.server.StubServer.Request;

public class AccountModule implements StubServer.Module {

    public static final int ERR_PARAM = 400;
    public static final int ERR_AUTH = 401;
    public static final int ERR_CAPTCHA = 1001;
    public static final int ERR_PASSWORD = 1002;
    public static final int ERR_NO_ACCOUNT = 1003;

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("POST", "api/loginregister/v2/smscaptcha", this::sendCode);
        server.route("POST", "api/loginregister/login", this::codeLogin);
        server.route("POST", "api/loginregister/passwordLogin", this::passwordLogin);
        server.route("POST", "api/loginregister/wxLogin", this::wxLogin);
        server.route("POST", "api/loginregister/bindPhone", this::bindPhone);
        server.route("POST", "api/loginregister/verificationCaptcha", this::verifyCode);
        server.route("POST", "api/loginregister/updatepassword", this::updatePassword);
        server.route("POST", "api/loginregister/logoffCaptcha", this::cancel);
        server.route("POST", "/api/loginregister/logout", this::logout);
        server.route("POST", "api/push/register", this::pushRegister);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private Reply sendCode(Request request) {
        String phone = request.param("phone");
        if (!isPhone(phone)) {
            return Reply.fail(ERR_PARAM, "手机号格式不正确");
        }
        String type = request.param("type");
        if ("3".equals(type) && store.user(phone) == null) {
            return Reply.fail(ERR_NO_ACCOUNT, "该手机号未注册");
        }
        store.issueCode(phone, type);
        return Reply.ok(null, "验证码已发送");
    }

    /** Logs in with the SMS code, opening an account for a phone not seen before. */
    private Reply codeLogin(Request request) {
        String phone = request.param("phone");
        if (!isPhone(phone)) {
            return Reply.fail(ERR_PARAM, "手机号格式不正确");
        }
        if (!store.useCode(phone, request.param("captcha"))) {
            return Reply.fail(ERR_CAPTCHA, "验证码错误");
        }
        Store.User user = store.user(phone);
        boolean created = user == null;
        if (created) {
            user = store.createUser(phone);
        }
        return Reply.ok(loginBean(user, created), created ? "注册成功" : "登录成功");
    }

    private Reply passwordLogin(Request request) {
        Store.User user = store.user(request.param("phone"));
        String password = request.param("password");
        if (user == null || user.password == null || !user.password.equals(password)) {
            return Reply.fail(ERR_PASSWORD, "账号或密码错误");
        }
        return Reply.ok(loginBean(user, false), "登录成功");
    }

    /**
     * WeChat login by the auth code. With no WeChat to trade the code with, the stand-in takes the
     * code as naming one WeChat user, whose openid is "openid-" + code.
     */
    private Reply wxLogin(Request request) {
        String code = request.param("code");
        if (code == null || code.isEmpty()) {
            return Reply.fail(ERR_PARAM, "授权码不能为空");
        }
        return Reply.ok(loginBean(store.wxUser("openid-" + code), false), "登录成功");
    }

    /** Binds the phone, proved by its SMS code, to the WeChat user whose login gave the token. */
    private Reply bindPhone(Request request) {
        Store.User wxUser = store.sessionUser(request.param("token"));
        if (wxUser == null || wxUser.openId == null) {
            return Reply.fail(ERR_AUTH, "请先微信登录");
        }
        String phone = request.param("phone");
        if (!isPhone(phone)) {
            return Reply.fail(ERR_PARAM, "手机号格式不正确");
        }
        if (!store.useCode(phone, request.param("captcha"))) {
            return Reply.fail(ERR_CAPTCHA, "验证码错误");
        }
        return Reply.ok(loginBean(store.bindPhone(wxUser.openId, phone), false), "绑定成功");
    }

    /** Checks the code; a correct one allows one password reset for the phone. */
    private Reply verifyCode(Request request) {
        String phone = request.param("phone");
        if (!store.useCode(phone, request.param("code"))) {
            return Reply.fail(ERR_CAPTCHA, "验证码错误");
        }
        store.markVerified(phone);
        return Reply.ok(null, "验证成功");
    }

    /** With oldPassword it must match; without, the phone must have just proved a code or be logged in. */
    private Reply updatePassword(Request request) {
        String phone = request.param("phone");
        String newPassword = request.param("newPassword");
        Store.User user = store.user(phone);
        if (user == null) {
            return Reply.fail(ERR_NO_ACCOUNT, "该手机号未注册");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            return Reply.fail(ERR_PARAM, "新密码不能为空");
        }
        String oldPassword = request.param("oldPassword");
        if (oldPassword != null) {
            if (!oldPassword.equals(user.password)) {
                return Reply.fail(ERR_PASSWORD, "原密码错误");
            }
        } else if (store.sessionUser(request.token) != user && !store.useVerified(phone)) {
            return Reply.fail(ERR_AUTH, "请先验证手机号");
        }
        user.password = newPassword;
        return Reply.ok(null, "密码修改成功");
    }

    /** Account cancellation, confirmed by an SMS code. */
    private Reply cancel(Request request) {
        String phone = request.param("phone");
        if (store.user(phone) == null) {
            return Reply.fail(ERR_NO_ACCOUNT, "该手机号未注册");
        }
        if (!store.useCode(phone, request.param("captcha"))) {
            return Reply.fail(ERR_CAPTCHA, "验证码错误");
        }
        store.deleteUser(phone);
        return Reply.ok(null, "帐号注销成功");
    }

    /** Ends the session named by the token header; a session already gone counts as logged out. */
    private Reply logout(Request request) {
        store.closeSession(request.token);
        return Reply.ok(null, "退出登录成功");
    }

    /** type "0" or "1" registers the device's push id (without or with a user), "2" removes it. */
    private Reply pushRegister(Request request) {
        String deviceId = request.param("deviceId");
        String pushId = request.param("pushId");
        if (deviceId == null || deviceId.isEmpty() || pushId == null || pushId.isEmpty()) {
            return Reply.fail(ERR_PARAM, "缺少设备信息");
        }
        if ("2".equals(request.param("type"))) {
            store.unregisterDevice(deviceId);
            return Reply.ok("unbound");
        }
        JsonObject registration = new JsonObject();
        for (String key : new String[]{"brand", "os", "osVersion", "pushId", "type", "userId", "version"}) {
            registration.addProperty(key, request.param(key));
        }
        store.registerDevice(deviceId, registration);
        return Reply.ok("bound");
    }

    private JsonObject loginBean(Store.User user, boolean created) {
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("id", user.id);
        userInfo.addProperty("phone", user.phone);
        userInfo.addProperty("name", user.name);
        userInfo.addProperty("icon", user.icon);
        userInfo.addProperty("sex", user.sex);
        JsonObject bean = new JsonObject();
        bean.addProperty("token", store.openSession(user));
        bean.addProperty("userId", user.id);
        bean.addProperty("pwdEmptyFlag", user.password == null ? 1 : 0);
        bean.addProperty("wxEmptyFlag", user.openId == null ? 1 : 0);
        bean.addProperty("phoneFlag", user.phone == null ? 0 : 1);
        // 1 for an account opened by this login: the app then asks for a first password.
        bean.addProperty("userFlag", created ? 1 : 0);
        bean.addProperty("isBind", 0);
        bean.add("userInfo", userInfo);
        return bean;
    }
}
