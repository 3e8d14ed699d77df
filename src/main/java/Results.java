import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Results implements ActionListener{
    JTextField textField;
    JButton checkButton;
    JFrame frame = new JFrame("Results");
    public Results(){
        textField = new JTextField();
        textField.setBounds(50,50,150,20);
        checkButton = new JButton("check");
        checkButton.setBounds(85,100,70,50);
        checkButton.addActionListener(this);
        frame.add(textField);
        frame.add(checkButton);
        frame.setSize(1600,600);
        // With no layout manager, the setBounds calls on the field, the button and the results
        // panel decide where each one appears.
        frame.setLayout(null);
        frame.setVisible(true);
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == checkButton){
            try {
                getResults(textField.getText());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    public void getResults(String input) throws Exception{
        JPanel jpanel = new JPanel();
        JPanel firstColumn = new JPanel();
        JPanel secondColumn = new JPanel();
        JPanel thirdColumn = new JPanel();
        JLabel jLabel;
        JLabel answers;
        JLabel special;
        String line ="";
        String studentId =  "";
        
        // The path is relative to the working directory. Any read error propagates to
        // actionPerformed, which only prints the stack trace.
        BufferedReader br = new BufferedReader(new FileReader("./file.csv"));
        firstColumn.setLayout(new GridLayout(0, 1, 5, 40));
        secondColumn.setLayout(new GridLayout(0, 1, 5, 40));
        thirdColumn.setLayout(new GridLayout(0, 1, 5, 40));
       
        while((line= br.readLine())!=null){
            String[] resultsValues = line.split(",");
            if(resultsValues.length!=0){
                studentId = resultsValues[0];
            }
            // The match is exact and case-sensitive, with no trimming of the typed id.
            if(studentId.equals(input)){
                // from index 2 on, the values come in groups of three, one per column
                for (int i = 2; i<resultsValues.length;i+=3){
                    jLabel = new JLabel();
                    jLabel.setText(resultsValues[i]);
                    firstColumn.add(jLabel);
                    firstColumn.revalidate();
                    firstColumn.repaint();
                
                }
                for (int i = 3; i<resultsValues.length;i+=3){
                    answers = new JLabel();
                    answers.setText("\t\t\t\t"+resultsValues[i]);
                    secondColumn.add(answers);
                    secondColumn.revalidate();
                    secondColumn.repaint();
                    
                }
                for (int i = 4; i<resultsValues.length;i+=3){
                    special = new JLabel();
                    special.setText(resultsValues[i]);
                    thirdColumn.add(special);
                    thirdColumn.revalidate();
                    thirdColumn.repaint();
                    
                }
            }
            // This runs for every line read, so the results panel is added to the frame even when
            // no row matches. Adding the same panel again does not duplicate it, because Swing
            // first removes it from its current parent.
            // It goes in at index 0, so the panel of the newest check is the one Swing shows on top.
            jpanel.setLayout(new GridLayout(0,3,10,20));
            jpanel.add(firstColumn);
            jpanel.add(secondColumn);
            jpanel.add(thirdColumn);
          
            jpanel.setBounds(550,50,1000,500);
            frame.add(jpanel, 0);
           
        }
        br.close();
        frame.revalidate();
      
    }
    
    public static void main(String[] args) {
        new Results();
    }
}
