/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, com.contrarywind; not served by any
 * registry), written from the app's calls: only the members the app uses.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;
import com.lanvano.railcomcloudplatform.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Lists the options in one to three columns; a tap on a row chooses it in its column. */
public class OptionsPickerView<T> extends BasePickerView {
    private static final int[] COLUMN_IDS = {R.id.pickerview_options1, R.id.pickerview_options2, R.id.pickerview_options3};
    private final OnOptionsSelectListener listener;
    private List<List<T>> columns = Collections.emptyList();
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setTitleText(String text) {
        setTitle(text);
    }

    public void setPicker(List<T> options1Items) {
        setColumns(Collections.singletonList(options1Items));
    }

    /** Three columns that do not depend on each other. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<List<T>> all = new ArrayList<>();
        for (List<T> items : Arrays.asList(options1Items, options2Items, options3Items)) {
            if (items != null) all.add(items);
        }
        setColumns(all);
    }

    private void setColumns(List<List<T>> newColumns) {
        columns = newColumns;
        selected[0] = selected[1] = selected[2] = 0;
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(context);
        for (int c = 0; c < columns.size(); c++) {
            List<String> texts = new ArrayList<>();
            if (columns.get(c) != null) {
                for (T item : columns.get(c)) {
                    texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                }
            }
            // Each column is a single-choice ListView where a tap on a row sets its index, unlike
            // the library, which shows scrolling wheels. A column no one taps keeps its last
            // index, which is 0 after setPicker or setNPicker.
            ListView list = new ListView(context);
            list.setId(COLUMN_IDS[c]);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
            if (!texts.isEmpty()) list.setItemChecked(selected[c], true);
            final int column = c;
            list.setOnItemClickListener((parent, view, position, id) -> selected[column] = position);
            row.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    @Override
    protected boolean returnData(View submit) {
        if (listener != null) listener.onOptionsSelect(selected[0], selected[1], selected[2], submit);
        return true;
    }
}
