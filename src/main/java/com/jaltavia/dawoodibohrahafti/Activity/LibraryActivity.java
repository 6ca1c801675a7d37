package com.jaltavia.dawoodibohrahafti.Activity;
public class LibraryActivity extends androidx.appcompat.app.AppCompatActivity {}
