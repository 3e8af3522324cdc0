/*
 * Loads the native library megjb when the application is created.
 */
package yc.xjlsh.yd;

import android.app.Application;

public class CmgameApplication extends Application
	{
	@Override                   
	public void onCreate() 
		{
	        /** 引入外部动态库 */
	        System.loadLibrary("megjb");
	    }
	}
