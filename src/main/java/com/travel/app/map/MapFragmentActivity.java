/*
 * Provides a test screen for ordering a sequence of stops, all held in one shared list of
 * PointModel entries. Four buttons read numbers from text fields to add a stop, remove one by
 * index, move one to another index, or set one stop's start time. Every handler ends by calling
 * show. show walks the list in order, pushes each start time forward so that no stop begins before
 * the previous one finishes, and prints the result into showText.
 */
package com.travel.app.map;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.travel.app.map.model.PointModel;

import java.util.ArrayList;

@Route(path = "/map/map_fragment")
public class MapFragmentActivity extends FragmentActivity {

    private TextView showText;
    ArrayList<PointModel> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_fragment);
        final EditText ride = findViewById(R.id.ride);
        final EditText consume = findViewById(R.id.consume);
        Button button = findViewById(R.id.add_btn);
        /**
         * 添加地点测试
         */
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointModel pointModel;
                // Integer.decode also accepts 0x and # hex prefixes and reads a leading 0 as
                // octal, so 010 gives 8. Empty or non-numeric text throws NumberFormatException.
                // Both fields are read even for the first stop, which then ignores the ride time.
                int rideTime = Integer.decode(ride.getText().toString().trim());
                int consumeTime = Integer.decode(consume.getText().toString().trim());
                if (list.size() == 0) {
                    pointModel = new PointModel(0, consumeTime, 0, 8);
                } else {
                    // Worked case for the last argument: a previous stop with getEndTime() 10 and
                    // a ride time of 1 gives 11.
                    pointModel = new PointModel(0, consumeTime, rideTime, list.get(list.size() - 1).getEndTime() + rideTime);
                }
                list.add(pointModel);
                show();
            }
        });
        final EditText remove = findViewById(R.id.remove);
        Button removeButton = findViewById(R.id.remove_btn);

        /**
         * 删除地点测试
         */
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = Integer.decode(remove.getText().toString().trim());
                // An int argument selects List.remove(int), so this removes by index. An index
                // outside 0 to size-1 throws.
                list.remove(position);
                // Whatever point is now first restarts at 8. Nothing is reset if the removal left the
                // list empty.
                if (!list.isEmpty()) {
                    list.get(0).setStartTime(8);
                }
                show();
            }
        });

        final EditText before = findViewById(R.id.before);
        final EditText after = findViewById(R.id.after);

        Button changeButton = findViewById(R.id.change_btn);

        /**
         * 改变地点位置
         */
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int b = Integer.decode(before.getText().toString());
                int a = Integer.decode(after.getText().toString());
                PointModel pointModel = list.get(b);
                list.remove(b);
                // The target index applies to the list after the removal. Moving b=0 to a=2 in
                // [A,B,C] gives [B,C,A], and a may equal the shortened size to append.
                list.add(a, pointModel);
                list.get(0).setStartTime(8);
                show();
            }
        });

        final EditText changeIndex = findViewById(R.id.change_index);
        final EditText changeTime = findViewById(R.id.change_time);
        Button changeTimeIndex = findViewById(R.id.change_time_btn);
        changeTimeIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int time = Integer.decode(changeTime.getText().toString());
                int index = Integer.decode(changeIndex.getText().toString());
                // show can still raise this value if it falls before the previous stop's finish,
                // so only a later time sticks and leaves a gap.
                list.get(index).setStartTime(time);
                show();
            }
        });

        showText = findViewById(R.id.show);
        setTitle("测试页面");
    }

    private void show() {
        StringBuilder stringBuilder = new StringBuilder();
        int a = 0;
        for (int i = 0; i < list.size(); i++) {
            // a holds the earliest time this stop may begin. A later stored start is kept, and an
            // earlier or equal one is overwritten. For example, stop 0 starts at 8 with space 0,
            // consume 2 and ride 1, so a becomes 11, and a stop 1 set to 9 is moved to 11.
            if (a < list.get(i).getStartTime()) {
                a = list.get(i).getStartTime();
            } else {
                list.get(i).setStartTime(a);
            }
            stringBuilder.append("开始时间" + list.get(i).getStartTime());
            stringBuilder.append("游玩时长"  + list.get(i).getConsumeTime());
            stringBuilder.append("\n");
            a = a + list.get(i).getSpaceTime() + list.get(i).getConsumeTime() + list.get(i).getRideTime();
        }
        showText.setText(stringBuilder);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
