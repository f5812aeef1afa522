/*
 * Assigns each of FragmentTextEditor's view fields from the inflated layout when
 * ButterKnife.bind(this, view) runs in onCreateView.
 */
package com.evnora.ticktock.Fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.evnora.ticktock.Extra.DottedSeekbar;
import com.evnora.ticktock.R;

public class FragmentTextEditor_ViewBinding implements Unbinder {
    /**
     * Every lookup is required: a missing id, or a view of another class, throws and names the
     * field through the quoted description. The layout must therefore contain all nineteen views
     * with these types.
     */
    public FragmentTextEditor_ViewBinding(FragmentTextEditor fragmentTextEditor, View view) {
        fragmentTextEditor.llTextColor = Utils.findRequiredViewAsType(view, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        fragmentTextEditor.llTextstyle = Utils.findRequiredViewAsType(view, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        fragmentTextEditor.llTextalign = Utils.findRequiredViewAsType(view, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        fragmentTextEditor.llTextshadow = Utils.findRequiredViewAsType(view, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        fragmentTextEditor.llTextbackground = Utils.findRequiredViewAsType(view, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        fragmentTextEditor.llborder = Utils.findRequiredViewAsType(view, R.id.llborder, "field 'llborder'", LinearLayout.class);
        fragmentTextEditor.llAddText = Utils.findRequiredViewAsType(view, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        fragmentTextEditor.Llcolor = Utils.findRequiredViewAsType(view, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        fragmentTextEditor.txtscrollView = Utils.findRequiredViewAsType(view, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
        fragmentTextEditor.RvFontlist = Utils.findRequiredViewAsType(view, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        fragmentTextEditor.Rltextview = Utils.findRequiredViewAsType(view, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        fragmentTextEditor.Cardtext = Utils.findRequiredViewAsType(view, R.id.Cardtext, "field 'Cardtext'", RelativeLayout.class);
        // edttext must be an AutoCompleteTextView; the fragment sets its text and adds itself as
        // its TextWatcher.
        fragmentTextEditor.edttext = Utils.findRequiredViewAsType(view, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        fragmentTextEditor.seekBarColorPicker = Utils.findRequiredViewAsType(view, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // The layout view must be a DottedSeekbar, not a plain SeekBar, because FragmentTextEditor
        // calls setDots on this field.
        fragmentTextEditor.seekBarshadowcolor = Utils.findRequiredViewAsType(view, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        fragmentTextEditor.borderSeekbar = Utils.findRequiredViewAsType(view, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        fragmentTextEditor.seekbartextsize = Utils.findRequiredViewAsType(view, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        // Field and id names differ here: the id seekbartextspace fills seekbarletterpadding,
        // which gets LetterSpaceListener.
        fragmentTextEditor.seekbarletterpadding = Utils.findRequiredViewAsType(view, R.id.seekbartextspace, "field 'seekbarletterpadding'", SeekBar.class);
        // colorSeekBar comes last although it is declared earlier in the fragment; the order does
        // not matter, since each lookup is independent.
        fragmentTextEditor.colorSeekBar = Utils.findRequiredViewAsType(view, R.id.seekBarstickercolor, "field 'colorSeekBar'", ColorSeekBar.class);
    }

    @Override
    public void unbind() {
        // Like the activity bindings, the bound views stay in place.
    }
}
