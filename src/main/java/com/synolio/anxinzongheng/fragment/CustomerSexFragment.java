package com.synolio.anxinzongheng.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.event.CompanyOrderView;

import java.util.Arrays;

/**
 * 性别单选框（男/女），选中后回调setSex
 */
public class CustomerSexFragment extends DialogFragment {
    private CompanyOrderView listener;
    private String selectedSex;

    public void setListener(CompanyOrderView listener) {
        this.listener = listener;
    }

    public void setSelectedSex(String selectedSex) {
        this.selectedSex = selectedSex;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, "sex");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = {getString(R.string.string_company_reserve_pay_sex_man_text),
                getString(R.string.string_company_reserve_pay_sex_woman_text)};
        return new AlertDialog.Builder(getActivity())
                .setSingleChoiceItems(items, Arrays.asList(items).indexOf(selectedSex), (dialog, which) -> {
                    listener.setSex(items[which]);
                    dismiss();
                })
                .create();
    }
}
