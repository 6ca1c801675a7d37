package com.jaltavia.dawoodibohrahafti.Activity;
public class LibraryFileListActivity extends androidx.appcompat.app.AppCompatActivity {}
