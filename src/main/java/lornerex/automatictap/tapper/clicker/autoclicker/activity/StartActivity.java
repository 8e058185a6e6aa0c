package lornerex.automatictap.tapper.clicker.autoclicker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.DatabaseValueListener;
import app.settings.AdConfig;

import b.b.b.n.d_2;
import b.b.b.n.e_2;
import b.b.b.n.g;
import b.b.b.n.h;
import b.b.b.n.l;
import b.b.b.n.r.i;
import b.b.b.n.r.k;
import b.b.b.n.r.m;
import b.b.b.n.r.q0;
import b.b.b.n.r.u0;
import b.b.b.n.r.w;
import b.b.b.n.r.x0.f;

import com.google.firebase.analytics.FirebaseAnalytics;

import lornerex.automatictap.tapper.clicker.autoclicker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StartActivity extends AppCompatActivity {
    public e_2 dataReference;
    public g firebaseDatabase;
    public static AdConfig adConfig=new AdConfig();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        // The config is filled completely before being assigned, so other screens see either the
        // old config or the fully loaded one.
        AdConfig tempConfig=new AdConfig();
        SharedPreferences adPrefs;
        adPrefs=getSharedPreferences("admodel",MODE_PRIVATE);
        tempConfig.setAdMobAppID(adPrefs.getString("adMobAppID",""));
        tempConfig.setAdMobInter(adPrefs.getString("adMobInter",""));
        tempConfig.setAdMobBanner(adPrefs.getString("adMobBanner",""));
        tempConfig.setAdMobNative(adPrefs.getString("adMobNative",""));
        tempConfig.setFbInter(adPrefs.getString("fbInter",""));
        tempConfig.setFbBanner(adPrefs.getString("fbBanner",""));
        tempConfig.setFbNative(adPrefs.getString("fbNative",""));
        tempConfig.setFbNativeBanner(adPrefs.getString("fbNativeBanner",""));
        tempConfig.setPrivacy(adPrefs.getString("privacy",""));
        tempConfig.setMoreapps(adPrefs.getString("moreapps",""));
        tempConfig.setPlayQuiz(adPrefs.getString("playQuiz",""));
        tempConfig.setPlayGame(adPrefs.getString("playGame",""));

        adConfig=tempConfig;

        // Resolve the database URL, falling back to the project's default instance
        b.b.b.g app=b.b.b.g.b();
        app.a();
        String str=app.f.c;
        // With neither app.f.c nor app.f.g set, startup throws and this screen cannot open.
        if(str==null)
        {
            app.a();
            if(app.f.g==null)
            {
                throw new d_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            else
            {
                StringBuilder sb = new StringBuilder();
                sb.append("https://");
                app.a();
                sb.append(app.f.g);
                sb.append("-default-rtdb.firebaseio.com");
                str = sb.toString();
            }
        }
        g db;
        // The instance lookup runs under the g.class lock so concurrent callers resolve it one at
        // a time.
        synchronized(g.class)
        {
            if(!TextUtils.isEmpty(str))
                {
                    Objects.requireNonNull(app,"Provided FirebaseApp must not be null.");
                    app.a();
                    h databaseA=(h)app.g_3.a(h.class);
                    Objects.requireNonNull(databaseA,"Firebase Database component is not present.");

                    f databaseUrl= b.b.b.n.r.x0.j.c(str);
                    // Only a root URL is accepted; a URL that includes a path throws d_2.
                    if(databaseUrl.b.isEmpty())
                    {
                         db = databaseA.a(databaseUrl.a);
                    }
                    else
                        throw new d_2("Specified Database URL '" + str + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + databaseUrl.b.toString());
                }
            else
                throw new d_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
        }
        firebaseDatabase=db;
        // db.c is created lazily under the db lock, so it is built only once even if two threads
        // reach this point together.
        synchronized (db) {
            if (db.c == null) {
                Objects.requireNonNull(db.a);
                db.c = w.a(db.b, db.a, db);
            }
        }

        dataReference=new e_2(db.c, k.a);
        FirebaseAnalytics.getInstance(this);

        // Register a value listener on the "user" child
        l query = dataReference;
        Objects.requireNonNull(query);
        // The "user" child name is checked one way at the root and another way below it, and both
        // checks run before the path is joined.
        if (query.b_4.isEmpty()) {
            b.b.b.n.r.x0.k.b("user");
        } else {
            b.b.b.n.r.x0.k.a("user");
        }
        k childPath = query.b_4.g(new k("user"));
        m repo = query.a;
        l childReference = new e_2(repo, childPath);
        DatabaseValueListener listener = new DatabaseValueListener(this);
        q0 registration = new q0(repo, listener, new b.b.b.n.r.y0.k(childPath, childReference.c));
        u0 registrar = u0.a;
        // All bookkeeping happens under the registrar.b lock. The registration goes under its own
        // key and, when e().b() is false, also under the key derived from e().a.
        synchronized (registrar.b) {
            List<i> list = registrar.b.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrar.b.put(registration, list);
            }
            list.add(registration);
            if (!registration.e().b()) {
                i defaultRegistration = registration.a(b.b.b.n.r.y0.k.a(registration.e().a));
                List<i> defaultList = registrar.b.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrar.b.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            // b_4 is assigned last, after checking that it was still null.
            registration.c = true;
            b.b.b.n.r.x0.j.b(!registration.g(), "");
            b.b.b.n.r.x0.j.b(registration.b_4 == null, "");
            registration.b_4 = registrar;
        }
        // Handed to the repo only after the registrar has recorded the registration.
        repo.l(new b.b.b.n.k(childReference, registration));

        ConnectivityManager cm;
        cm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo isNetworkavalibale;
        isNetworkavalibale=cm.getActiveNetworkInfo();
        Boolean isconnected;
        isconnected = (isNetworkavalibale != null && isNetworkavalibale.isConnected());
        // Only when offline does this method move on, to FirstActivity after 3000 ms. When online
        // it schedules no navigation.
        if(!isconnected)
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    /* Inside of this method (after duration of delay time passes) define/create a new intent then call
                        startActivity and pass in the intent to navigate to the correct screen. Then call finish().
                      */
                    Intent intent = new Intent(StartActivity.this, FirstActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 3000);

        }
    }

    /**
     * Left empty so BACK does nothing while the launch screen is showing.
     */
    @Override
    public void onBackPressed() {

    }
}
