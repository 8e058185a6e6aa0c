/*
 * Launcher screen that copies ad and link settings from the "admodel" preferences into the static
 * adConfig that other screens read. It then resolves the Firebase Realtime Database root and
 * registers a value listener on its "user" child. The database steps run in order: resolve the
 * URL, look up the instance under the FirebaseDatabase class lock, create the repo lazily, record
 * the registration in ZombieEventManager, then schedule the add on the repo. When offline it moves
 * to FirstActivity after 3 seconds, and back presses are ignored.
 */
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

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.AddEventCallbackTask;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.core.view.QuerySpec;

import lornerex.automatictap.tapper.clicker.autoclicker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StartActivity extends AppCompatActivity {
    public DatabaseReference dataReference;
    public FirebaseDatabase firebaseDatabase;
    /**
     * Starts as an empty AdConfig and is replaced in onCreate. MainActivity and SettingActivity
     * read their links and ad ids from it, so they rely on this screen having run earlier in the
     * process.
     */
    public static AdConfig adConfig=new AdConfig();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_launcher);
        // Filled as a local and published with one assignment, so readers of adConfig see either
        // the empty instance or the complete one. Keys absent from the preferences give empty
        // strings.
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
        FirebaseApp app=FirebaseApp.getInstance();
        app.checkNotDeleted();
        String str=app.options.databaseUrl;
        // With neither a database URL nor a project id in the options, startup throws and this
        // screen cannot open.
        if(str==null)
        {
            app.checkNotDeleted();
            if(app.options.projectId==null)
            {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            else
            {
                StringBuilder sb = new StringBuilder();
                sb.append("https://");
                app.checkNotDeleted();
                sb.append(app.options.projectId);
                sb.append("-default-rtdb.firebaseio.com");
                str = sb.toString();
            }
        }
        FirebaseDatabase db;
        // The instance lookup runs under the FirebaseDatabase.class lock so concurrent callers
        // resolve it one at a time.
        synchronized(FirebaseDatabase.class)
        {
            // str cannot be null at this point, so this check only rejects an empty URL taken from
            // the options.
            if(!TextUtils.isEmpty(str))
                {
                    Objects.requireNonNull(app,"Provided FirebaseApp must not be null.");
                    app.checkNotDeleted();
                    FirebaseDatabaseComponent databaseComponent=(FirebaseDatabaseComponent)app.components.get(FirebaseDatabaseComponent.class);
                    // requireNonNull turns a missing database component into a
                    // NullPointerException carrying this message.
                    Objects.requireNonNull(databaseComponent,"Firebase Database component is not present.");

                    ParsedUrl databaseUrl= Utilities.parseUrl(str);
                    // Only a root URL is accepted; a URL that includes a path throws DatabaseException.
                    if(databaseUrl.path.isEmpty())
                    {
                         // Looks up the FirebaseDatabase for the parsed root URL.
                         db = databaseComponent.get(databaseUrl.root);
                    }
                    else
                        throw new DatabaseException("Specified Database URL '" + str + "' is invalid. It should point to the root of a Firebase Database but it includes a path: " + databaseUrl.path.toString());
                }
            else
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
        }
        firebaseDatabase=db;
        // db.repo is created lazily under the db lock, so it is built only once even if two threads
        // reach this point together.
        synchronized (db) {
            if (db.repo == null) {
                Objects.requireNonNull(db.url);
                db.repo = RepoManager.createRepo(db.app, db.url, db);
            }
        }

        // A reference at Path.EMPTY is the database root.
        dataReference=new DatabaseReference(db.repo, Path.EMPTY);
        FirebaseAnalytics.getInstance(this);

        // Register a value listener on the "user" child
        Query query = dataReference;
        Objects.requireNonNull(query);
        // dataReference was just built at Path.EMPTY, so this branch is the one taken, and "user"
        // goes through validateRootPathString.
        if (query.path.isEmpty()) {
            Validation.validateRootPathString("user");
        } else {
            Validation.validatePathString("user");
        }
        // Appends "user" to the root path, giving /user.
        Path childPath = query.path.child(new Path("user"));
        Repo repo = query.repo;
        Query childReference = new DatabaseReference(repo, childPath);
        // The listener receives this activity.
        DatabaseValueListener listener = new DatabaseValueListener(this);
        // Binds the listener to the repo and to a query spec built from /user and the child
        // reference's params.
        ValueEventRegistration registration = new ValueEventRegistration(repo, listener, new QuerySpec(childPath, childReference.params));
        ZombieEventManager registrar = ZombieEventManager.INSTANCE;
        // All bookkeeping happens under the registrations lock. The registration goes under its own
        // key and, when its query is not the default one, also under the default query at its path.
        synchronized (registrar.registrations) {
            // registrations maps a registration key to every registration recorded under it. The
            // list is created on first use, so later registrations with the same key are appended.
            List<EventRegistration> list = registrar.registrations.get(registration);
            if (list == null) {
                list = new ArrayList<>();
                registrar.registrations.put(registration, list);
            }
            list.add(registration);
            if (!registration.getQuerySpec().isDefault()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.getQuerySpec().path));
                List<EventRegistration> defaultList = registrar.registrations.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList<>();
                    registrar.registrations.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            // The registrar is assigned last, after checking that none was set yet.
            registration.recorded = true;
            // hardAssert throws when its condition is false, so a zombied registration, or one
            // that already has a registrar, stops startup here.
            Utilities.hardAssert(!registration.isZombied(), "");
            Utilities.hardAssert(registration.registrar == null, "");
            registration.registrar = registrar;
        }
        // The add runs later as a task on the repo's run loop. Value events for /user can reach
        // DatabaseValueListener only after that task executes.
        repo.scheduleNow(new AddEventCallbackTask(childReference, registration));

        ConnectivityManager cm;
        cm=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        networkInfo=cm.getActiveNetworkInfo();
        Boolean isconnected;
        isconnected = (networkInfo != null && networkInfo.isConnected());
        // Offline, FirstActivity opens after 3000 ms and this screen finishes. Online, this method
        // schedules no navigation.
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
     * Leaving out the super call makes the back button do nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
