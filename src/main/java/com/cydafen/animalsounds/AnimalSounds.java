package com.cydafen.animalsounds;

import android.app.Application;

//--------------------------------------------------------------------------------------------------
public class AnimalSounds extends Application {

//--------------------------------------------------------------------------------------------------
}
