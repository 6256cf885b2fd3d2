package android.support.v7;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class kt {
    public static FirebaseApp e(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
