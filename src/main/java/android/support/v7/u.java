package android.support.v7;

import androidx.appcompat.app.AppCompatActivity;

public class u extends AppCompatActivity {}
