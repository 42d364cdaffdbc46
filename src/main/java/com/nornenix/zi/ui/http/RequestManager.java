/*
 * Wraps every server call around one private post. post builds a form from name, value pairs,
 * sends it with OkHttp, decodes the reply into Result on the network thread and then posts to the
 * main looper, where a Done chooses success or fail. Each public method supplies the path, its
 * parameters and a Done that turns Result.msg into the listener's type; novels, code and login are
 * Done builders shared by several calls. Only one instance exists, created on the first
 * getInstance.
 */
package com.nornenix.zi.ui.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.nornenix.zi.App;
import com.nornenix.zi.R;
import com.nornenix.zi.ui.entity.BannerContent;
import com.nornenix.zi.ui.entity.Category;
import com.nornenix.zi.ui.entity.Chapter;
import com.nornenix.zi.ui.entity.ChapterContent;
import com.nornenix.zi.ui.entity.Member;
import com.nornenix.zi.ui.entity.Novel;
import com.nornenix.zi.ui.entity.Recommend;
import com.nornenix.zi.ui.entity.Register;
import com.nornenix.zi.ui.entity.User;
import com.nornenix.zi.ui.entity.YouLike;
import com.nornenix.zi.ui.listener.OnBannerContentListener;
import com.nornenix.zi.ui.listener.OnBindPhoneListener;
import com.nornenix.zi.ui.listener.OnCategoryListener;
import com.nornenix.zi.ui.listener.OnChapterContentListener;
import com.nornenix.zi.ui.listener.OnChapterListener;
import com.nornenix.zi.ui.listener.OnCodeListener;
import com.nornenix.zi.ui.listener.OnLoginListener;
import com.nornenix.zi.ui.listener.OnMemberListener;
import com.nornenix.zi.ui.listener.OnNovelListener;
import com.nornenix.zi.ui.listener.OnOrderListener;
import com.nornenix.zi.ui.listener.OnRecommendListener;
import com.nornenix.zi.ui.listener.OnRegisterListener;
import com.nornenix.zi.ui.listener.OnUserListener;
import com.nornenix.zi.ui.listener.OnYouLikeListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Every call to the novel server. Each posts a form to base_url + path; the answer is
 * {"code", "info", "msg", "cp", "token"}, code 0 for success. Results reach the listeners on the
 * main thread; a failed connection gives code -1.
 */
public class RequestManager {
    /**
     * Created lazily under the class lock, so concurrent first calls get the same instance.
     */
    private static RequestManager sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread and may touch
     * views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when the instance is built, so App.getContext() must already be available at the first
     * getInstance.
     */
    private final String mBaseUrl = App.getContext().getString(R.string.base_url);

    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    private static class Result {
        int code;
        String info;
        /**
         * Kept as raw JSON because its shape varies by call: a list, a single object, or a string
         * for order.
         */
        JsonElement msg;
        String cp;
        String token;
    }

    /**
     * The code given to fail is -1 for a failed connection, the HTTP status when the reply is
     * unusable, and otherwise the server's own code.
     */
    private abstract static class Done {
        abstract void success(Result result);

        abstract void fail(String message, int code);
    }

    /** Posts the form of name, value pairs to path. */
    private void post(String path, final Done done, Object... params) {
        FormBody.Builder form = new FormBody.Builder();
        // params must alternate names and values, with the names as Strings. Each value goes
        // through String.valueOf, so "sex", 2 sends sex=2, while an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            form.add((String) params[i], String.valueOf(params[i + 1]));
        }
        Request request = new Request.Builder().url(mBaseUrl + path).post(form.build()).build();
        // enqueue runs the call on OkHttp's threads, so post returns at once and both callbacks
        // below start off the main thread.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        done.fail("网络连接失败，请检查网络", -1);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and decoded here, before switching threads, because reading it
                // is network I/O that has to stay off the main thread. A non-2xx reply leaves
                // result null, and an empty successful body also decodes to null.
                final Result result = response.isSuccessful()
                        ? mGson.fromJson(response.body().string(), Result.class) : null;
                // Captured for the null case: a 500 reply, for example, reaches fail as 服务器错误 with
                // code 500.
                final int status = response.code();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            done.fail("服务器错误", status);
                        } else if (result.code == 0) {
                            done.success(result);
                        } else {
                            done.fail(result.info, result.code);
                        }
                    }
                });
            }
        });
    }

    private <T> List<T> list(Result result, Class<T> type) {
        // The element type is built at run time because T is erased; for example, Chapter.class
        // gives List<Chapter>.
        return mGson.fromJson(result.msg, TypeToken.getParameterized(List.class, type).getType());
    }

    /** Books of any list for a listener that takes books. */
    private Done novels(final OnNovelListener listener) {
        return new Done() {
            void success(Result result) {
                listener.onNovelSuccess(list(result, Novel.MsgBean.class));
            }

            void fail(String message, int code) {
                listener.onNovelFail(message, code);
            }
        };
    }

    /** For a listener that takes only the message. */
    private Done code(final OnCodeListener listener) {
        return new Done() {
            void success(Result result) {
                listener.onCodeSuccess(result.info);
            }

            void fail(String message, int code) {
                listener.onCodeFail(message);
            }
        };
    }

    /**
     * Shared by the password, code and WeChat logins, which all answer with a Register.MsgBean
     * object in msg.
     */
    private Done login(final OnLoginListener listener) {
        return new Done() {
            void success(Result result) {
                listener.onLoginSuccess(mGson.fromJson(result.msg, Register.MsgBean.class));
            }

            void fail(String message, int code) {
                listener.onLoginFail(message);
            }
        };
    }

    /**
     * Sends sex and decodes msg as a list of BannerContent.MsgBean.
     */
    public void banner(int sex, final OnBannerContentListener listener) {
        post("banner", new Done() {
            void success(Result result) {
                listener.onSuccess(list(result, BannerContent.MsgBean.class));
            }

            void fail(String message, int code) {
                listener.onFail(message);
            }
        }, "sex", sex);
    }

    /**
     * Sends the app id, the IMEI and sex; the listType of each item tells which list the item
     * belongs to.
     */
    public void recommend(Context context, String appId, String imei, int sex, final OnRecommendListener listener) {
        post("recommend", new Done() {
            void success(Result result) {
                listener.onRecommendSuccess(list(result, Recommend.MsgBean.class));
            }

            void fail(String message, int code) {
                listener.onRecommendFail(message);
            }
        }, "appid", appId, "imei", imei, "sex", sex);
    }

    /** likes: comma-joined category ids, "0" for any. An empty result comes back as code 1. */
    public void youLike(int sex, String likes, final OnYouLikeListener listener) {
        post("youlike", new Done() {
            void success(Result result) {
                listener.OnYouLikeSuccess(list(result, YouLike.MsgBean.class));
            }

            // The code is passed on so the caller can treat the empty-result code 1 apart from a
            // real failure.
            void fail(String message, int code) {
                listener.OnYouLikeFail(message, code);
            }
        }, "sex", sex, "likes", likes);
    }

    /** All books of one recommend list (Constant.HOT_KEY_WORD or SERIALIZE_KEY_WORD). */
    public void lookMore(int key, int sex, OnNovelListener listener) {
        // Uses the shared novels Done, so the results arrive as plain Novel.MsgBean without
        // listType.
        post("lookmore", novels(listener), "key", key, "sex", sex);
    }

    public void category(int sex, final OnCategoryListener listener) {
        post("category", new Done() {
            void success(Result result) {
                listener.onCategorySuccess(list(result, Category.MsgBean.class));
            }

            void fail(String message, int code) {
                listener.onCategoryFail(message);
            }
        }, "sex", sex);
    }

    public void categoryBooks(int sex, String categoryId, OnNovelListener listener) {
        // Takes the category id as a String, as Category.MsgBean holds it.
        post("category/books", novels(listener), "sex", sex, "category_id", categoryId);
    }

    public void finish(int sex, OnNovelListener listener) {
        post("finish", novels(listener), "sex", sex);
    }

    /** type 1 hot readers, 2 popularity. */
    public void rank(int sex, int type, OnNovelListener listener) {
        post("rank", novels(listener), "sex", sex, "type", type);
    }

    /** The one book of bookId, as a list of one. */
    public void novel(String bookId, OnNovelListener listener) {
        // bookId is a String here, matching the "book_id" extra that HotAdapter sends.
        post("novel", novels(listener), "book_id", bookId);
    }

    /** sort 1 lists the chapters first to last. */
    public void chapter(int bookId, int type, int sort, final OnChapterListener listener) {
        // Both results and failures carry the listener's code, as with novels.
        post("chapter", new Done() {
            void success(Result result) {
                listener.onChapterSuccess(list(result, Chapter.class));
            }

            void fail(String message, int code) {
                listener.onChapterFail(message, code);
            }
        }, "book_id", bookId, "type", type, "sort", sort);
    }

    public void chapterContent(int bookId, int chapterId, int type, final OnChapterContentListener listener) {
        post("chapter/content", new Done() {
            void success(Result result) {
                // msg is a single object here, not a list, so it decodes straight to
                // ChapterContent.
                listener.onChapterContentSuccess(mGson.fromJson(result.msg, ChapterContent.class));
            }

            void fail(String message, int code) {
                listener.onChapterContentFail(message, code);
            }
        }, "book_id", bookId, "chapter_id", chapterId, "type", type);
    }

    public void registercode(String phone, OnCodeListener listener) {
        // The three code methods hit the same path and differ only in the use value: register,
        // bind or login.
        post("code", code(listener), "phone", phone, "use", "register");
    }

    public void bindcode(String phone, OnCodeListener listener) {
        post("code", code(listener), "phone", phone, "use", "bind");
    }

    public void logincode(String phone, OnCodeListener listener) {
        post("code", code(listener), "phone", phone, "use", "login");
    }

    public void register(String phone, String password, int sex, String code, final OnRegisterListener listener) {
        post("register", new Done() {
            void success(Result result) {
                // Only register also passes cp and token, which come from the top level of the
                // reply next to the account in msg.
                listener.onRegisterSuccess(result.info, mGson.fromJson(result.msg, Register.MsgBean.class),
                        result.cp, result.token);
            }

            void fail(String message, int code) {
                listener.onRegisterFail(message);
            }
        }, "phone", phone, "password", password, "sex", sex, "code", code);
    }

    public void login(String phone, String password, OnLoginListener listener) {
        post("login", login(listener), "phone", phone, "password", password);
    }

    public void codeLogin(String phone, String code, OnLoginListener listener) {
        post("login/code", login(listener), "phone", phone, "code", code);
    }

    /** Exchanges the WeChat authorisation code for an account. */
    public void wxLogin(String authCode, OnLoginListener listener) {
        post("login/wx", login(listener), "auth_code", authCode);
    }

    /**
     * userId is sent as user_id, which tells the server which account the phone is bound to.
     */
    public void bindPhone(String phone, String code, String userId, final OnBindPhoneListener listener) {
        post("bindphone", new Done() {
            void success(Result result) {
                listener.onBindPhoneSuccess(result.info);
            }

            void fail(String message, int code) {
                listener.onBindPhoneFail(message);
            }
        }, "phone", phone, "code", code, "user_id", userId);
    }

    public void userInfo(String userId, final OnUserListener listener) {
        post("user", new Done() {
            void success(Result result) {
                // msg is one object decoded to User.MsgBean; missing keys keep Gson's defaults,
                // null for the strings and 0 for user_sex.
                listener.onUserSuccess(mGson.fromJson(result.msg, User.MsgBean.class));
            }

            void fail(String message, int code) {
                listener.onUserFail(message);
            }
        }, "user_id", userId);
    }

    public void member(final OnMemberListener listener) {
        // Sends no parameters, so the form body is empty.
        post("member", new Done() {
            void success(Result result) {
                listener.onMemberSuccess(list(result, Member.MsgBean.class));
            }

            void fail(String message, int code) {
                listener.onMemberFail(message);
            }
        });
    }

    /** payType 1 WeChat, 2 Alipay. */
    public void order(String userId, int planId, int payType, final OnOrderListener listener) {
        post("order", new Done() {
            void success(Result result) {
                // getAsString needs msg to be a JSON primitive; the string goes to the listener
                // unparsed.
                listener.onOrderSuccess(result.msg.getAsString());
            }

            void fail(String message, int code) {
                listener.onOrderFail(message);
            }
        }, "user_id", userId, "plan_id", planId, "pay_type", payType);
    }
}
