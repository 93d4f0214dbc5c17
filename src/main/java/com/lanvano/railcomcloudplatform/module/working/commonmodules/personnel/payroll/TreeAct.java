/*
 * Lets the user pick people or units from a tree passed in the intent, and returns the choice as
 * comma-joined ids and names. Top-level rows are drawn once the list is read; child views are
 * built the first time a node expands and after that are only shown or hidden. Checkbox clicks add
 * nodes to selectedNodes or drop them by id, and a search screen can add more. After a search
 * result arrives, refreshTree resets expansion, marks matching second-level nodes checked,
 * recounts each top-level node's sum and rebuilds the view.
 */
package com.lanvano.railcomcloudplatform.module.working.commonmodules.personnel.payroll;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.TreeNode;
import com.lanvano.railcomcloudplatform.databinding.PersonSearchBinding;
import com.mimetor.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TreeAct extends BaseActivity implements View.OnClickListener {

    private PersonSearchBinding binding;
    private Context context;

    /**
     * Can hold search results as well as tree nodes, so removals match by id rather than by
     * object.
     */
    List<TreeNode> selectedNodes = new ArrayList<>();//所有勾选的人

    ArrayList<TreeNode> personList;


    private List<TreeNode> peopleResults = new ArrayList<>();//搜索返回的人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tree);
        context = this;
        binding.reaBack.setOnClickListener(this);
        binding.btnSearchOver.setOnClickListener(this);
        binding.tvPersonSearch.setOnClickListener(this);
        new LoadTreeTask().execute();
    }

    /**
     * Reads the intent list off the main thread and adds the top-level rows in onPostExecute,
     * where view changes are allowed.
     */
    private class LoadTreeTask extends AsyncTask<Long, Void, List<TreeNode>> {
        @Override
        protected List<TreeNode> doInBackground(Long... params) {
            return loadPersons(params);
        }

        @Override
        protected void onPostExecute(List<TreeNode> youTaskList) {
            showPersons(youTaskList);
        }

        @Override
        protected void onPreExecute() {
        }

        protected List<TreeNode> loadPersons(Long... params) {
            // Also stores the list in personList, which showPersons and refreshTree use
            // afterwards.
            personList = getIntent().getParcelableArrayListExtra("personList");
            return personList;
        }

        protected void showPersons(List<TreeNode> list) {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Only top-level nodes are added here; deeper levels appear when their parent
                    // expands.
                    addTreeNode(binding.container, personList.get(i));
                }
            }
        }
    }

    private void addTreeNode(final ViewGroup parentView, final TreeNode node) {
        View view = getLayoutInflater().inflate(R.layout.tree_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        final TextView nameText = (TextView) view.findViewById(R.id.tree_name);
        ImageView topLine = (ImageView) view.findViewById(R.id.tree_line);
        final ImageView expImg = (ImageView) view.findViewById(R.id.tree_spread);
        final LinearLayout groupNode = (LinearLayout) view.findViewById(R.id.child_node_ll);
        final CheckBox tg = (CheckBox) view.findViewById(R.id.tree_check);
        TextView tv_sum = (TextView) view.findViewById(R.id.tree_sum);

        tg.setChecked(node.isIschecked());
        nameText.setText(node.getText());
        // The id kept as a tag is what the checkbox listener matches when removing an unchecked
        // node.
        nameText.setTag(node.getId());

        // Nodes whose state is open hide their connecting line; only closed nodes react to the row
        // clicks below.
        if ("open".equals(node.getState())) {
            topLine.setVisibility(View.GONE);
        }

        // Nodes whose id starts with C hide their checkbox and, when their sum is nonzero, show
        // how many were chosen under them, as counted by refreshTree.
        if (node.getId().substring(0,1).equals("C")){//以C开头的节点 显示总数
            tg.setVisibility(View.GONE);
            if (node.getSum() != 0){
                tv_sum.setVisibility(View.VISIBLE);
                tv_sum.setText("(已选择" + node.getSum() + "人)");
            }
        }

        parentView.addView(view);

        if (node.getChildren() == null || node.getChildren().size() == 0) {
            // Leaf rows keep the space of the expand arrow but hide it.
            expImg.setVisibility(View.INVISIBLE);
        }

        view.findViewById(R.id.tree_item).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (node.getState().equals("closed")) {
                            int i;
                            // States: 0 is never expanded, 1 is shown, 2 is hidden. Only the step
                            // from 0 to 1 inflates children, so they are added once per view, and
                            // later clicks toggle between 1 and 2. refreshTree sets every state
                            // back to 0 because it throws the views away.
                            switch (node.getStates()) {
                                case 0:// 关闭状态
                                    node.setStates(1);
                                    expImg.setImageResource(R.drawable.unfold_indicator);
                                    groupNode.setVisibility(View.VISIBLE);
                                    for (i = 0; i < node.getChildren().size(); i++) {
                                        addTreeNode(groupNode, node.getChildren().get(i));
                                    }
                                    break;
                                case 1:// 展开状态
                                    node.setStates(2);
                                    expImg.setImageResource(R.drawable.fold_indicator);
                                    groupNode.setVisibility(View.GONE);
                                    break;
                                case 2:// 坍塌状态
                                    node.setStates(1);
                                    expImg.setImageResource(R.drawable.unfold_indicator);
                                    groupNode.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                });


        tg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The node's flag follows the checkbox; unchecking removes every selected entry
                // with that id, while checking appends the node.
                node.setIschecked(tg.isChecked());
                if (tg.isChecked() == false) {
                    if (selectedNodes != null) {
                        // 按id移除已勾选的节点
                        Iterator<TreeNode> it = selectedNodes.iterator();
                        while (it.hasNext()) {
                            String hasValue = it.next().getId();
                            if (hasValue.equals(nameText.getTag().toString())){
                                it.remove();
                            }
                        }
                    }
                } else {
                    selectedNodes.add(node);
                }
            }
        });
    }


    //拼接节点ID
    public static String joinIds(List<TreeNode> nodes) {
        // Each id is followed by a comma and the last comma is cut off, so ids 7 and 9 give 7,9;
        // an empty list returns before the substring, which would otherwise fail on length 0.
        String strIds = "";
        if (nodes.size() < 1) {
            return "";
        }
        for (TreeNode node : nodes) {
            strIds = strIds + node.getId() + ",";
        }
        strIds = strIds.substring(0, strIds.length() - 1);
        return strIds;
    }
    //拼接节点姓名
    public static String joinNames(List<TreeNode> nodes) {
        // Same joining as joinIds, using each node's text: names A and B give A,B.
        String strIds = "";
        if (nodes.size() < 1) {
            return "";
        }
        for (TreeNode node : nodes) {
            strIds = strIds + node.getText() + ",";
        }
        strIds = strIds.substring(0, strIds.length() - 1);
        return strIds;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rea_back:
                finish();
                break;
            case R.id.btn_search_over:
                String ids = joinIds(selectedNodes);//获取所有被选中人的ID
                String names = joinNames(selectedNodes);
                Intent intent = new Intent();
                intent.putExtra("tree_id", ids);
                intent.putExtra("tree_name", names);
                // Result code 1 carries tree_id and tree_name back to the caller.
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_person_search:
                Intent searchPerson = new Intent(TreeAct.this, SearchPeopleAct.class);
                startActivityForResult(searchPerson, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the search screen is handled, and then data must not be null.
        // Each returned person replaces any selected entry with the same id: selected 1, 2 plus
        // returned 2, 3 gives 1, 2, 3, holding the returned 2.
        if (resultCode == 2) {
            peopleResults = data.getParcelableArrayListExtra("peoplelist");
            if (peopleResults.size() > 0) {
                for (int i = 0; i < peopleResults.size(); i++) {
                    String numId = peopleResults.get(i).getId();
                    //解决两个list重复数据不添加
                    Iterator<TreeNode> it = selectedNodes.iterator();
                    while (it.hasNext()) {
                        String hasValue = it.next().getId();
                        if (hasValue.equals(numId)){
                            it.remove();
                        }
                    }
                    selectedNodes.add(peopleResults.get(i));
                }
            }
            refreshTree();
        }
    }

    private static void resetStates(List<TreeNode> nodes) {
        // Walks the whole subtree and sets every state to 0 so rebuilt rows start collapsed; null
        // children end the recursion.
        if (nodes == null) {
            return;
        }
        for (TreeNode n : nodes) {
            n.setStates(0);
            resetStates(n.getChildren());
        }
    }

    public void refreshTree() {
        for (int i = 0; i < personList.size(); i++) {//清空全部
            personList.get(i).setStates(0);
            resetStates(personList.get(i).getChildren());
            personList.get(i).setSum(0);
        }
        // Only the children of top-level nodes are matched, and each match adds one to its
        // top-level node's sum, so two selected ids under one node give sum 2. Checked flags are
        // only set here, never cleared.
        for (int i = 0; i < selectedNodes.size(); i++) {//需要显示和被勾选的地方
            String cityCode = selectedNodes.get(i).getId();
            for (int j = 0; j < personList.size(); j++) {
                for (TreeNode cityData : personList.get(j).getChildren()) {
                    if (cityCode.equals(cityData.getId())) {
                        cityData.setIschecked(true);
                        personList.get(j).setSum(personList.get(j).getSum() +1 );
                    }
                }
            }
        }

        // Drops all rows and reruns the load task, which draws the top-level rows again.
        binding.container.removeAllViews();
        new LoadTreeTask().execute();

    }
}
