/*
 * Loads a fixed web page into the layout's WebView. Setting a plain WebViewClient keeps link
 * navigation inside this WebView instead of handing it to an external browser.
 */
package com.jaltavia.dawoodibohrahafti.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltavia.dawoodibohrahafti.R;

public class MajlisActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_majlis);

        WebView majlisWebView = findViewById(R.id.webview);
        majlisWebView.loadUrl("https://majlis.alvazarat.org");

        majlisWebView.setWebViewClient(new WebViewClient());
    }
}
