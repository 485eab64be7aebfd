/*
 * Launcher activity: on creation it extracts the bundled zip asset into the app's data directory,
 * synchronously on the main thread. It then starts AppActivity, finishes itself so it leaves the
 * back stack, and shows a toast. Extraction writes only paths that do not exist yet, so later
 * launches add only missing files. Any failure is logged, and the game activity starts anyway.
 */
package com.mycompany.myapp8;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.cocos2dx.cpp.AppActivity;

public class huluxia extends Activity
{
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
       // Runs before the game activity is started, so the extracted files are in place when it
       // launches.
       unpackData();
       if(signatureHash( )!=- 1523436698)
		{
		}
		startGameActivity();  
		Toast.makeText(this,"海量劲爆游戏，请访问 games.example",Toast.LENGTH_LONG).show();
Toast.makeText(this,"海量劲爆游戏，请访问 games.example",Toast.LENGTH_LONG).show();
		
	
	}
	public void startGameActivity()
    {
    	Intent intent=new Intent(this,AppActivity.class);
        startActivity(intent);
        // Finishing removes this launcher from the back stack, so Back from the game does not
        // return here.
        finish();   
    }	public int signatureHash()
	{
		int verificationCode=0;
		try
		{
			// Uses the hash of the first signing signature; if the package lookup fails, the
			// method returns 0.
			verificationCode = getApplicationContext()
				.getPackageManager()
				.getPackageInfo(getPackageName(),PackageManager.GET_SIGNATURES)
				.signatures[0]
				.hashCode();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return verificationCode;
	}
    // Extracts the bundled zip asset into the app's data directory, skipping existing files
    private void unpackData(){
    	
		// Entry names are appended as they are, so an entry "res/a.png" becomes res/a.png under
		// this directory.
		String unZipPath="/data/data/"+getPackageName()+"/";
		AssetManager am=getAssets();
		ZipEntry ze=null;
		try(InputStream is=am.open("www.huluxia.com");
			ZipInputStream zis=new ZipInputStream(is))
		{
			while(true)
			{
				ze=zis.getNextEntry();
				if(ze==null)
				{
					zis.close();
					break;
				}
				File file=new File(unZipPath+ze.getName());
				// Existing paths are skipped, so changed contents in the asset do not replace
				// files already written.
				if(!file.exists())
				{
					if(ze.isDirectory())
					{
						if(!file.exists())
						{
							file.mkdirs();
						}
						continue;
					}
					// A 2 KiB buffer, also used as the BufferedOutputStream size.
					byte[] buffer=new byte[2*1024];
					try(FileOutputStream fos=new FileOutputStream(file);
						BufferedOutputStream bos=new BufferedOutputStream(fos,buffer.length))
					{
						// read returns -1 at the end of the current entry, not the whole archive,
						// so the loop copies one file.
						for(int i;(i=zis.read(buffer,0,buffer.length))!=-1;)
						{
							bos.write(buffer,0,i);
						}
						bos.flush();
					}
					catch(Exception e)
					{
						// a part-written file would be skipped as existing: remove it so the next launch writes it again
						file.delete();
						// Rethrowing ends the whole loop; the outer catch logs it, and the
						// remaining entries wait for the next launch.
						throw e;
					}
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	
    }
}
