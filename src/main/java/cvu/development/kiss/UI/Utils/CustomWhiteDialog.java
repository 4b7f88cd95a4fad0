/*
 * Wraps an Android Dialog built from a fixed layout with a title, a message, two text buttons and
 * a progress area. The constructor builds the window, looks up each view once and fills in the
 * title and message; the setters then wire the buttons before show is called. The dialog cannot be
 * cancelled, so a button listener or a call to dismiss must close it.
 */
package cvu.development.kiss.UI.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cvu.development.kiss.R;

public class CustomWhiteDialog {

    private Dialog  mDialog;
    TextView mDialogText;
    TextView mDialogTitle;
    TextView mButtonOne;
    TextView mButtonTwo;
    Context mParentActivity;
    View verticalSeparator;
    View mDialogProgressBarContainer;

    public CustomWhiteDialog(Context act, String dialogMessage){
        this(act, dialogMessage, "");
    }

    public CustomWhiteDialog(Context act, String dialogMessage, String dialogTitle){
        mParentActivity = act;
        mDialog = new Dialog(act);
        //Remove dialog title
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); 
        
        //Make the window background transparent
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setContentView(R.layout.dialog_default);
		mDialog.setCancelable(false);

		mDialogText = (TextView) mDialog.findViewById(R.id.dialogText);
		mDialogTitle = (TextView) mDialog.findViewById(R.id.dialogTitle);
		mButtonTwo = (TextView) mDialog.findViewById(R.id.buttonRight);
		mButtonOne = (TextView) mDialog.findViewById(R.id.buttonLeft);
		verticalSeparator = mDialog.findViewById(R.id.verticalSeparator);
		mDialogProgressBarContainer = mDialog.findViewById(R.id.customWhiteDialogProgressBarLinearLayout);

		// An empty title leaves the title view as the layout defines it; a null title would throw
		// here.
		if(!dialogTitle.equals("")) {
            mDialogTitle.setText(dialogTitle);
            mDialogTitle.setVisibility(View.VISIBLE);
        }

        //Truncate long messages to 150 characters
        String s = dialogMessage;
        // A 200-character message becomes its first 150 characters plus "...", 153 characters in
        // all; setDialogText does not apply this limit.
        if(dialogMessage.length()>150){
            s = dialogMessage.substring(0,150) + "...";
        }

		mDialogText.setText(s);
		
    }
    
    public void setDialogText(String s){
    	mDialogText.setText(s);
    }

    public void setDialogTitle(String s){
        mDialogTitle.setText(s);
        mDialogTitle.setVisibility(View.VISIBLE);
    }
	
	/**
	 * Despite its name, this sets up the right button; the listener does not close the dialog by
	 * itself.
	 */
	public void setFirstButton(String buttonTwoText, View.OnClickListener listener){
		mButtonTwo.setText(buttonTwoText);
		mButtonTwo.setOnClickListener(listener);
	}

    public void setDismissButton(){
        mButtonTwo.setText(mParentActivity.getResources().getText(R.string.ok));
        mButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }
	
	/**
	 * The left button and its separator are made visible only here.
	 */
	public void setSecondButton(String buttonOneText, View.OnClickListener listener){
		mButtonOne.setText(buttonOneText);
		mButtonOne.setVisibility(View.VISIBLE);
		mButtonOne.setOnClickListener(listener);
		View separator = mDialog.findViewById(R.id.separator);
		separator.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Nothing in this class shows the right button or the vertical separator again after this.
	 */
	public void Loading(){
		mDialogProgressBarContainer.setVisibility(View.VISIBLE);	
		mButtonTwo.setVisibility(View.GONE);
		verticalSeparator.setVisibility(View.GONE);
	}
	
	public void show(){
		mDialog.show();
	}

    public void dismiss(){
        mDialog.dismiss();
    }
    
}
