package com.jaltavia.dawoodibohrahafti.Activity;
public class TasbeehCounterActivity extends androidx.appcompat.app.AppCompatActivity {}
