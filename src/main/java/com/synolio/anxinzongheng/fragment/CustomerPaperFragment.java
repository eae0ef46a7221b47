package com.synolio.anxinzongheng.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.synolio.anxinzongheng.event.CompanyOrderView;

import java.util.List;

/**
 * 证件类型单选框，选中后回调setPapersType
 */
public class CustomerPaperFragment extends DialogFragment {
    private CompanyOrderView listener;
    private List<String> paperTypes;
    private String selectedPaper;

    public void setListener(CompanyOrderView listener) {
        this.listener = listener;
    }

    public void setPaperTypes(List<String> paperTypes) {
        this.paperTypes = paperTypes;
    }

    public void setSelectedPaper(String selectedPaper) {
        this.selectedPaper = selectedPaper;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "paper");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = paperTypes.toArray(new String[0]);
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(items, paperTypes.indexOf(selectedPaper), (dialog, which) -> {
                    listener.setPapersType(items[which]);
                    dismiss();
                })
                .create();
    }
}
